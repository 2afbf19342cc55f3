/*
 * Base activity that gives every screen extending it the same lifecycle wiring. onCreate registers
 * a receiver for the account and push refresh broadcasts, pushes the activity onto AppManager's
 * stack and tints the status bar; onDestroy undoes each of these and also closes the progress
 * dialog and cancels HttpClient2 requests tied to this activity. onResume and onPause report to
 * MobclickAgent only when ConfigHelper has analytics enabled, the same check used by exitApp and
 * trackEvent. The other members are shared helpers for subclasses: toasts, one progress dialog,
 * APK download, sharing and re-login routing, where setupShare must run before shareContent.
 */
package com.galdevex.android.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galdevex.android.R;
import com.galdevex.android.activity.ContactUsActivity;
import com.galdevex.android.activity.GestureVerifyActivity;
import com.galdevex.android.activity.LoginActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;
import com.galdevex.android.data.ConfigHelper;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.view.MessageDialog;
import com.quariro.http.HttpClient2;
import com.quariro.util.AppManager;
import com.quariro.util.StorageUtils;
import com.quariro.util.ViewUtils;

import java.io.File;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

public abstract class AbstractActivity extends FragmentActivity {

    /**
     * Null until setupShare assigns it; shareContent calls methods on it, so calling shareContent
     * first throws NullPointerException.
     */
    protected UMSocialService shareService;

    protected final int kitkatSdk = 19;
    protected final int lollipopSdk = 21;
    /**
     * Read once per instance; kitkatSdk and lollipopSdk bound the range in which onCreate turns
     * status bar tinting on.
     */
    protected final int sdkVersion = Build.VERSION.SDK_INT;
    protected SystemBarTintManager tintManager;
    /**
     * Holds at most one dialog, because showProgress dismisses the previous one before replacing
     * it.
     */
    private MessageDialog loadingDialog;
    public boolean gestureChecked = false;

    //------广播-----------------------------------------------------------
    private BroadcastReceiver receiver = new AccountRefreshReceiver(this);

    /**
     * Set to this in onCreate and null before that, so the helpers below that use it must not run
     * before onCreate.
     */
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // 广播
        IntentFilter filter = new IntentFilter();
        // sendAccountRefresh broadcasts this same action, so every live activity registered here
        // receives it, including the sender.
        filter.addAction("com.galdevex.accountRefresh.action");
        filter.addAction("com.galdevex.pushRefresh.action");
        registerReceiver(receiver, filter);

        // 将Activity入栈
        AppManager.getInstance().addActivity(this);

        tintManager = new SystemBarTintManager(this);
        // True only for SDK 19 and 20, for example 19 enables tinting and 21 does not; the colour
        // below is set on every version.
        if (sdkVersion >= kitkatSdk && lollipopSdk > sdkVersion) {
            tintManager.setStatusBarTintEnabled(true); // 只有android 4.4使用
        }

        tintManager.setStatusBarTintColor(getResources().getColor(R.color.colorPrimary)); // 设置颜色
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ConfigHelper.getInstance(this).isAnalyticsEnabled()) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ConfigHelper.getInstance(this).isAnalyticsEnabled()) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog still showing so it does not outlive the finished activity.
        dismissProgress();
        // Cancels requests associated with this activity, the same object downloadApk passes to
        // downloadFile.
        HttpClient2.cancelRequests(this);
        unregisterReceiver(receiver);
        AppManager.getInstance().removeActivity(this);
    }

    // 虚函数必须要Override, 否则不会触发
    protected void onRefreshUi() {
    }

    /**
     * Like onRefreshUi, this is an empty hook; this class never calls either one itself.
     */
    protected void onRefreshData() {
    }

    /**
     * Builds a toast with a custom inflated layout, puts msg into its message TextView and shows
     * it briefly at the bottom, raised 50dp, which ViewUtils.dp2px converts to pixels for the
     * screen density.
     */
    public final void showToast(String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(2130968756, null);
        TextView text = (TextView) layout.findViewById(R.id.message);
        text.setText(msg);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.BOTTOM, 0, ViewUtils.dp2px(context, 50.0F));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Replaces any dialog on screen with a new one; exceptions are printed rather than thrown, so
     * callers continue either way.
     */
    public final void showProgress(String msg) {
        try {
            dismissProgress();
            loadingDialog = new MessageDialog(context, msg);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, and swallows errors from
     * dismiss, so onDestroy never fails here.
     */
    public final void dismissProgress() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    public final void sendAccountRefresh() {
        Intent intent = new Intent("com.galdevex.accountRefresh.action");
        sendBroadcast(intent);
    }

    /**
     * Reuses an earlier download only when SessionManager's recorded version equals versionName
     * and galdevex_<versionName>.apk still exists in the files directory; otherwise it downloads
     * to that path. For example, if "2.1" is recorded but the file was deleted, the record is
     * reset to "" and the file is downloaded again.
     */
    public final void downloadApk(String url, String versionName) {
        File targetFile = new File(StorageUtils.getFilesPath(context), "galdevex_" + versionName + ".apk");
        String currentVersion = SessionManager.getInstance().getDownloadedVersion();

        // currentVersion must not be null, since equals is called on it.
        if (currentVersion.equals(versionName) && targetFile.exists()) {
            ViewUtils.openFile(context, targetFile);
        } else {
            if (currentVersion.equals(versionName)) {
                // 版本名称相同，但是文件已经不存在，则重置下载flag
                SessionManager.getInstance().setDownloadedVersion("");
            }
            String targetPath = targetFile.getAbsolutePath();
            VersionDownloadCallback versionCallback = new VersionDownloadCallback(this, versionName);
            if (url == null) {
                throw new IllegalArgumentException("url may not be null");
            }
            if (targetPath == null) {
                throw new IllegalArgumentException("target may not be null");
            }
            // 断点续传；进度由 versionCallback 显示
            HttpClient2.downloadFile(url, targetPath, true, versionCallback, this);
        }
    }

    /**
     * Finishes every activity on AppManager's stack, then ends the whole process; no code after
     * killProcess runs.
     */
    public final void exitApp() {
        //关闭由ActivityStack栈管理中的内容
        AppManager.getInstance().finishAllActivities();

        if (ConfigHelper.getInstance(context).isAnalyticsEnabled()) {
            // Called before killProcess so the analytics SDK is told the process is ending while
            // it still can be.
            MobclickAgent.onKillProcess(context);
        }

        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }

    /**
     * Creates shareService, limits the share panel to those of the four platforms whose app
     * isPlatformInstalled finds, and then registers SSO handlers for WeChat chat, WeChat Moments,
     * QZone and QQ.
     */
    public final void setupShare() {
        shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
        SocializeConfig shareConfig = shareService.getConfig();

        // 只保留可用的分享平台
        SHARE_MEDIA[] platforms = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
        // Clearing first drops every earlier entry; if neither WeChat nor QQ is installed, the
        // list ends up empty.
        shareConfig.platforms.clear();
        for (SHARE_MEDIA media : platforms) {
            if (isPlatformInstalled(media)) {
                shareConfig.platforms.add(media);
            }
        }

        // 添加微信平台
        UMWXHandler weixinSsoHandler = new UMWXHandler(this, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        weixinSsoHandler.addToSocialSDK();

        // 添加微信朋友圈
        weixinSsoHandler = new UMWXHandler(this, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        weixinSsoHandler.setToCircle(true);
        weixinSsoHandler.addToSocialSDK();

        // 添加QQ空间
        QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        qZoneSsoHandler.addToSocialSDK();

        // 添加QQ平台
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        qqSsoHandler.addToSocialSDK();
    }

    /** WeChat platforms need WeChat installed, QQ platforms need QQ. */
    private boolean isPlatformInstalled(SHARE_MEDIA media) {
        if (media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            return ContactUsActivity.isWeChatInstalled(context);
        }
        return ContactUsActivity.isQqInstalled(context);
    }

    /**
     * Puts the same title, url and desc into one content object per platform and then opens the
     * share panel. When shareImage is null or empty, two bundled image resources are used, one for
     * WeChat chat and the other for Moments, QZone and QQ; otherwise both images come from
     * shareImage.
     */
    public final void shareContent(String url, String title, String desc, String shareImage) {
        UMImage umImage = null;
        UMImage umCircleImage = null;
        if (TextUtils.isEmpty(shareImage)) {
            umImage = new UMImage(this, 2130903153);
            umCircleImage = new UMImage(this, 2130903152);
        } else {
            umImage = new UMImage(this, shareImage);
            umCircleImage = new UMImage(this, shareImage);
        }

        WeiXinShareContent weixinShare = new WeiXinShareContent();
        weixinShare.setTitle(title);
        weixinShare.setTargetUrl(url);
        weixinShare.setShareContent(desc);
        weixinShare.setShareImage(umImage);
        shareService.setShareMedia(weixinShare);

        CircleShareContent circleShare = new CircleShareContent();
        circleShare.setTitle(title);
        circleShare.setTargetUrl(url);
        circleShare.setShareImage(umCircleImage);
        circleShare.setShareContent(desc);
        shareService.setShareMedia(circleShare);

        QZoneShareContent qZoneShare = new QZoneShareContent();
        qZoneShare.setTitle(title);
        qZoneShare.setShareContent(desc);
        qZoneShare.setTargetUrl(url);
        qZoneShare.setShareImage(umCircleImage);
        shareService.setShareMedia(qZoneShare);

        QQShareContent qqShare = new QQShareContent();
        qqShare.setTitle(title);
        qqShare.setTargetUrl(url);
        qqShare.setShareImage(umCircleImage);
        qqShare.setShareContent(desc);
        shareService.setShareMedia(qqShare);

        shareService.openShare(this, false);
    }

    /**
     * Clears the cookie, then sends the user to gesture verification with reLogin set when a
     * gesture password, a non-empty username and a non-zero user id all exist. Otherwise it opens
     * LoginActivity for a result with request code 100, which a subclass can match in
     * onActivityResult.
     */
    public final void verifyLogin() {
        final SessionManager prefs = SessionManager.getInstance();
        prefs.setCookie("");

        // 验证是否需要重新登录
        if (prefs.hasGesturePassword() && !TextUtils.isEmpty(prefs.getUsername()) && prefs.getUserId() != 0) {
            Intent verifyIntent = new Intent(context, GestureVerifyActivity.class);
            verifyIntent.putExtra("reLogin", true);
            startActivity(verifyIntent);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * When username differs from the stored one, the logged-in flag and user id are reset before
     * the new values are saved; for the same user the logged-in flag is kept. username must not be
     * null.
     */
    public static void saveUserSession(int userId, String username, String sessionToken) {
        SessionManager prefs = SessionManager.getInstance();

        // 用户变更时重置旧用户的信息
        if (!username.equals(prefs.getUsername())) {
            prefs.setLoggedIn(false);
            prefs.setUserId(0);
        }

        prefs.setUserId(userId);
        prefs.setUsername(username);
        prefs.setSessionToken(sessionToken);
    }

    /**
     * The event is dropped when analytics is disabled.
     */
    public final void trackEvent(String event) {
        if (ConfigHelper.getInstance(context).isAnalyticsEnabled()) {
            MobclickAgent.onEvent(context, event);
        }
    }

}
