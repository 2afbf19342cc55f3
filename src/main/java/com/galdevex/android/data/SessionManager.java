/*
 * Singleton that keeps login and user settings as key-value pairs in the "session" preferences
 * file, fetched again through the application context on each access. Small static helpers read
 * strings with an empty default and write with apply; the public getters and setters pair up by
 * key. getToken ties two stored values together: the cookie counts as a token only while a nonzero
 * user id is stored.
 */
package com.galdevex.android.data;

import android.content.SharedPreferences;

import com.galdevex.android.application.BaseApplication;

/**
 * 会话与用户设置，保存在 SharedPreferences 中，重启后仍然有效。
 * <p>
 * String getters return "" rather than null. DataStore uses the same storage.
 */
public class SessionManager {
    /**
     * Name of the shared preferences file. DataStore writes its own keys into the same file, so
     * new keys here must stay distinct from those.
     */
    static final String PREFS = "session";
    static final String COOKIE = "cookie";
    static final String SESSION_TOKEN = "sessionToken";
    static final String USER_ID = "userId";
    static final String USERNAME = "username";
    static final String PASSWORD = "password";
    static final String GESTURE_ENABLED = "gestureEnabled";
    static final String GESTURE_PASSWORD = "gesturePassword";
    static final String LOGGED_IN = "loggedIn";
    static final String READ_NOTICES = "readNotices";

    /**
     * Created eagerly and holds no state of its own; every value lives in the preferences file.
     */
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }

    static SharedPreferences prefs() {
        // Opened with mode 0, which keeps it private to the app. The framework caches the instance
        // by name, so fetching it on every access is cheap.
        return BaseApplication.getContext().getSharedPreferences(PREFS, 0);
    }

    static String getString(String key) {
        // A key that was never written reads as "". Storing null removes the key, so it also reads
        // back as "".
        return prefs().getString(key, "");
    }

    static void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following read already sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    // 会话 Cookie：登录、注册和找回密码时服务器下发，原样作为 Cookie 请求头发回。
    public void setCookie(String cookie) {
        putString(COOKIE, cookie);
    }

    public String getCookie() {
        return getString(COOKIE);
    }

    /**
     * The login token: the session cookie while a login has stored the user's id. A code request's
     * cookie alone is no login; logging out clears the cookie.
     */
    public String getToken() {
        // Example: cookie "abc" with user id 0 gives "", and the same cookie with user id 42 gives
        // "abc".
        return getUserId() != 0 ? getCookie() : "";
    }

    /**
     * The previous user's token, cleared when another user logs in; the new session is kept.
     */
    public void setSessionToken(String token) {
        putString(SESSION_TOKEN, token);
    }

    public void setLoggedIn(boolean loggedIn) {
        putBoolean(LOGGED_IN, loggedIn);
    }

    // 用户ID
    public void setUserId(int userId) {
        // Kept as an int; the default 0 means no user, which makes getToken return "".
        prefs().edit().putInt(USER_ID, userId).apply();
    }

    public int getUserId() {
        return prefs().getInt(USER_ID, 0);
    }

    // 登录账号（手机号）
    public void setUsername(String username) {
        putString(USERNAME, username);
    }

    public String getUsername() {
        return getString(USERNAME);
    }

    // 登录密码（MD5）
    public void setEncodedPassword(String password) {
        putString(PASSWORD, password);
    }

    public String getEncodedPassword() {
        return getString(PASSWORD);
    }

    // 手势密码
    public void setGestureEnabled(boolean enabled) {
        putBoolean(GESTURE_ENABLED, enabled);
    }

    public boolean isGestureEnabled() {
        return prefs().getBoolean(GESTURE_ENABLED, false);
    }

    public void setGesturePassword(String password) {
        putString(GESTURE_PASSWORD, password);
    }

    public String getGesturePassword() {
        return getString(GESTURE_PASSWORD);
    }

    public boolean hasGesturePassword() {
        // True for any non-empty stored pattern; a missing key reads "" and gives false.
        return !getGesturePassword().isEmpty();
    }

    // 版本
    public void setDownloadedVersion(String version) {
        putString("downloadedVersion", version);
    }

    public String getDownloadedVersion() {
        return getString("downloadedVersion");
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        putBoolean("hasNewVersion", hasNewVersion);
    }

    public boolean hasNewVersion() {
        return prefs().getBoolean("hasNewVersion", false);
    }

    public void setServerVersion(String version) {
        putString("newestVersion", version);
    }

    public String getNewestVersion() {
        return getString("newestVersion");
    }

    public void setMinVersion(String version) {
        putString("minVersion", version);
    }

    public String getMinVersion() {
        return getString("minVersion");
    }

    /**
     * 已显示引导页的版本号
     */
    public void setGuideVersion(int versionCode) {
        // Kept as an int that reads 0 until a guide version has been stored.
        prefs().edit().putInt("guideVersionCode", versionCode).apply();
    }

    public int getGuideVersionCode() {
        return prefs().getInt("guideVersionCode", 0);
    }

    // 已读公告，格式为 "type_id," 的拼接
    public void setReadNoticeIds(String ids) {
        // The ids form one concatenated string, for example "1_7,2_3," for two notices. DataStore
        // reads and writes the same value.
        putString(READ_NOTICES, ids);
    }

    public String getReadNoticeIds() {
        return getString(READ_NOTICES);
    }

    // 新手提示
    public void setTipShown(boolean shown) {
        // Written under newbieGuideShown, the key that isNewbieGuideShown reads.
        putBoolean("newbieGuideShown", shown);
    }

    public boolean isNewbieGuideShown() {
        return prefs().getBoolean("newbieGuideShown", false);
    }

    public boolean isKeepListPosition() {
        return prefs().getBoolean("keepListPosition", false);
    }

    public String getLastAdImageUrl() {
        return getString("lastAdImageUrl");
    }

    public void setLastAdImageUrl(String url) {
        putString("lastAdImageUrl", url);
    }

    /**
     * 自定义服务器地址（调试用），非空时代替内置地址
     */
    public void saveInputText(String text) {
        // Stored under customBaseUrl; NfdApplication.isCustomBaseUrlEnabled treats any non-empty
        // value as switched on.
        putString("customBaseUrl", text);
    }

    public String getCustomBaseUrl() {
        return getString("customBaseUrl");
    }
}
