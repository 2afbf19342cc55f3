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
import com.galdevex.android.activity.GestureVerifyActivity;
import com.galdevex.android.activity.LoginActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;
import com.quariro.http.HttpHandler;
import com.quariro.http.client.HttpRequest;

import java.io.File;

import unnamed.AccountRefreshReceiver;
import unnamed.DownloadCallback;
import unnamed.VersionDownloadCallback;
import unnamed.GestureLockManager;
import unnamed.AppPreferences;
import unnamed.LoadingDialog;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.QZoneSsoHandler;
import unnamed.PlatformChecker;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import unnamed.HttpConfig;
import unnamed.DeviceUtils;
import unnamed.ActivityStack;
import unnamed.StorageUtils;

public abstract class AbstractActivity extends FragmentActivity {

    public HttpHandler<String> downloadHandler;
    protected UMSocialService shareService;

    protected final int kitkatSdk = 19;
    protected final int lollipopSdk = 21;
    protected final int sdkVersion = Build.VERSION.SDK_INT;
    protected SystemBarTintManager tintManager;
    private LoadingDialog loadingDialog;
    public boolean gestureChecked = false;

    //------广播-----------------------------------------------------------
    private BroadcastReceiver receiver = new AccountRefreshReceiver(this);

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // 广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galdevex.accountRefresh.action");
        filter.addAction("com.galdevex.pushRefresh.action");
        registerReceiver(receiver, filter);

        // 将Activity入栈
        ActivityStack.instance.push(this);

        tintManager = new SystemBarTintManager(this);
        if (sdkVersion >= kitkatSdk && lollipopSdk > sdkVersion) {
            tintManager.setStatusBarTintEnabled(true); // 只有android 4.4使用
        }

        tintManager.setStatusBarTintColor(getResources().getColor(R.color.colorPrimary)); // 设置颜色
    }

    @Override
    public void onResume() {
        super.onResume();
        if (GestureLockManager.getInstance(this).isGestureEnabled()) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (GestureLockManager.getInstance(this).isGestureEnabled()) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
        if (downloadHandler != null) {
            downloadHandler.cancel();
        }
        unregisterReceiver(receiver);
        ActivityStack.instance.pop(this);
    }

    // 虚函数必须要Override, 否则不会触发
    public void onRefreshUi() {
    }

    public void onRefreshData() {
    }

    public final void showToast(String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(2130968756, null);
        TextView text = (TextView) layout.findViewById(R.id.message);
        text.setText(msg);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.BOTTOM, 0, DeviceUtils.dipToPx(context, 50.0F));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    public final void showProgress(String msg) {
        try {
            loadingDialog = new LoadingDialog(context, msg);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

    public final void downloadApk(String url, String versionName) {
        File targetFile = new File(StorageUtils.getDownloadDir(context, null), "galdevex_" + versionName + ".apk");
        AppPreferences prefs = AppPreferences.instance;
        String currentVersion = prefs.store.getString("hasDownloadVersion", "1.0.0");

        if (currentVersion.equals(versionName)) {
            if (targetFile.exists()) {
                DeviceUtils.installApk(context, targetFile);
            } else {
                // 版本名称相同，但是文件已经不存在，则重置下载flag
                AppPreferences.instance.setDownloadVersion("");
            }
        } else {
            HttpConfig config = HttpConfig.getInstance();
            Integer progressType = 1;
            String targetPath = targetFile.getAbsolutePath();
            DownloadCallback downloadCallback = new DownloadCallback(this);
            VersionDownloadCallback versionCallback = new VersionDownloadCallback(this, versionName);
            HttpRequest.HttpMethod method = HttpRequest.HttpMethod.GET;
            if (url == null) {
                throw new IllegalArgumentException("url may not be null");
            }
            if (targetPath == null) {
                throw new IllegalArgumentException("target may not be null");
            }
            HttpRequest request = new HttpRequest(method, url);
            HttpHandler handler = new HttpHandler<>(config.httpClient, config.httpContext, config.charset, versionCallback);
            handler.progressContext = this.context;
            handler.progressMessage = "正在下载";
            if (progressType != null) {
                handler.progressType = progressType;
            }
            handler.progressCallback = downloadCallback;
            handler.redirectHandler = config.redirectHandler;
            handler.setExpiry(config.expiry);
            // 参数: 请求, 目标路径, 断点续传, 自动重命名
            handler.executeOnExecutor(HttpConfig.EXECUTOR, new Object[]{request, targetPath, Boolean.valueOf(true), Boolean.valueOf(false)});
        }
    }

    public final void exitApp() {
        //关闭由ActivityStack栈管理中的内容
        ActivityStack.instance.clearAll();

        if (GestureLockManager.getInstance(context).isGestureEnabled()) {
            MobclickAgent.onKillProcess(context);
        }

        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }

    public final void setupShare() {
        shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
        SocializeConfig shareConfig = shareService.getConfig();

        // 只保留可用的分享平台
        SHARE_MEDIA[] platforms = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
        shareConfig.platforms.clear();
        for (SHARE_MEDIA media : platforms) {
            if (PlatformChecker.isInstalled(media)) {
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

    public final void verifyLogin() {
        final AppPreferences prefs = AppPreferences.instance;
        prefs.setPendingToken("");

        // 验证是否需要重新登录
        if (prefs.isGestureSet() && !TextUtils.isEmpty(prefs.getUsername()) && !TextUtils.isEmpty(prefs.getUserId())) {
            Intent verifyIntent = new Intent(context, GestureVerifyActivity.class);
            verifyIntent.putExtra("reLogin", true);
            startActivity(verifyIntent);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    public static void saveUserSession(int userId, String username, String sessionToken) {
        AppPreferences prefs = AppPreferences.instance;

        // 用户变更时重置旧用户的信息
        if (!username.equals(prefs.getUsername())) {
            prefs.setLoggedIn(false);
            prefs.setUserId("");
        }

        prefs.store.putInt("userId", userId);
        prefs.store.putString("username", username);
        prefs.setSessionToken(sessionToken);
    }

    public final void trackEvent(String event) {
        if (GestureLockManager.getInstance(context).isGestureEnabled()) {
            MobclickAgent.onEvent(context, event);
        }
    }

}
