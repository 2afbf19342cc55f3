/*
 * Singleton over local state. One group of methods forwards session values to SessionManager. The
 * other group reads and writes display flags, promotion batch numbers and platform figures
 * directly in SessionManager's preferences file. Each write uses apply, so reads later in the same
 * process already see the new value.
 */
package com.galdevex.android.data;

import android.content.SharedPreferences;

/**
 * 本地数据：与 SessionManager 共用同一存储，另存首页与发现页的显示状态。
 */
public class DataStore {
    private static final DataStore instance = new DataStore();

    public static DataStore getInstance() {
        return instance;
    }

    /**
     * This is the same file SessionManager uses, so keys added here must not clash with its keys.
     */
    private static SharedPreferences prefs() {
        return SessionManager.prefs();
    }

    // Values shared with SessionManager
    public String getToken() {
        return SessionManager.getInstance().getToken();
    }

    public void setToken(String token) {
        // The token is stored through setCookie, so it is what getCookie returns, and what
        // getToken returns while a user id is set.
        SessionManager.getInstance().setCookie(token);
    }

    public String getCookie() {
        return SessionManager.getInstance().getCookie();
    }

    public void setCookie(String cookie) {
        SessionManager.getInstance().setCookie(cookie);
    }

    public void setPhone(String phone) {
        SessionManager.getInstance().setUsername(phone);
    }

    public int getUserId() {
        return SessionManager.getInstance().getUserId();
    }

    public boolean isGestureEnabled() {
        return SessionManager.getInstance().isGestureEnabled();
    }

    public String getReadNotices() {
        return SessionManager.getInstance().getReadNoticeIds();
    }

    public void setReadNotices(String notices) {
        SessionManager.getInstance().setReadNoticeIds(notices);
    }

    public void setLoggedOut(boolean loggedOut) {
        // Inverted flag: passing true stores loggedIn as false.
        SessionManager.getInstance().setLoggedIn(!loggedOut);
    }

    // 首页金额是否隐藏
    public boolean isAmountHidden() {
        return prefs().getBoolean("amountHidden", false);
    }

    public void setAmountHidden(boolean hidden) {
        prefs().edit().putBoolean("amountHidden", hidden).apply();
    }

    // 推广活动批次：已提示的批次和已查看的批次
    public int getBatchNo() {
        // Both batch numbers read 0 until a value has been stored.
        return prefs().getInt("batchNo", 0);
    }

    public void setBatchNo(int batchNo) {
        prefs().edit().putInt("batchNo", batchNo).apply();
    }

    public int getReadBatchNo() {
        return prefs().getInt("readBatchNo", 0);
    }

    public void setReadBatchNo(int batchNo) {
        prefs().edit().putInt("readBatchNo", batchNo).apply();
    }

    public boolean isShareDialogShown() {
        return prefs().getBoolean("shareDialogShown", false);
    }

    public void setShareDialogShown(boolean shown) {
        prefs().edit().putBoolean("shareDialogShown", shown).apply();
    }

    public boolean isShareTipShown() {
        return prefs().getBoolean("shareTipShown", false);
    }

    public void setShareTipShown(boolean shown) {
        prefs().edit().putBoolean("shareTipShown", shown).apply();
    }

    public boolean isTipSuppressed() {
        return prefs().getBoolean("tipSuppressed", false);
    }

    // 平台数据
    public double getTotalInvestment() {
        // Preferences have no double type, so the amount is kept as its raw bits in a long. The
        // default 0 decodes to 0.0, and a value such as 1.5 round-trips exactly.
        return Double.longBitsToDouble(prefs().getLong("totalInvestment", 0));
    }

    public void setTotalInvestment(double amount) {
        prefs().edit().putLong("totalInvestment", Double.doubleToLongBits(amount)).apply();
    }

    public long getRegisterNum() {
        return prefs().getLong("registerNum", 0);
    }

    public void setRegisterNum(long count) {
        prefs().edit().putLong("registerNum", count).apply();
    }
}
