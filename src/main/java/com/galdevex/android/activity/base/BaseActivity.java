package com.galdevex.android.activity.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.galdevex.android.application.NfdApplication;
import com.galdevex.android.data.ConfigHelper;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.utils.RefreshEvent;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.ConfirmDialog;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.socialize.controller.UMSocialService;
import com.quariro.ErrorLogger;
import com.quariro.model.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;
import com.quariro.util.AppManager;
import com.quariro.util.StorageUtils;
import com.quariro.util.ViewUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends FragmentActivity {
  public Context context;
  protected SystemBarTintManager tintManager;
  protected final int sdkVersion = Build.VERSION.SDK_INT;
  protected final int kitKatSdk = 19;
  protected final int lollipopSdk = 21;
  public boolean refreshing = false;
  protected UMSocialService shareService;

  void installApk(File file) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setDataAndType(Uri.parse("file://" + file), "application/vnd.android.package-archive");
    startActivity(intent);
  }

  private void showUpgradeDialog(String url, String version, String content) {
    new ConfirmDialog(context, "检查到新的版本，是否确定升级?", content)
        .setConfirmListener(new UpgradeConfirmListener(this, url, version)).show();
  }

  private void initSdkConfig() {
    new com.umeng.socialize.weixin.controller.UMWXHandler(this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET").addToSocialSDK();
    com.umeng.socialize.weixin.controller.UMWXHandler wxq = new com.umeng.socialize.weixin.controller.UMWXHandler(this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    wxq.setToCircle(true);
    wxq.addToSocialSDK();
    new com.umeng.socialize.sso.UMQQSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY").addToSocialSDK();
    com.umeng.socialize.sso.QZoneSsoHandler qZone = new com.umeng.socialize.sso.QZoneSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    qZone.addToSocialSDK();
  }

  public void saveLoginSession(final int id, final String username, final String password) {
    if (!username.equals(SessionManager.getInstance().getUsername())) {
      SessionManager.getInstance().setGestureEnabled(false);
      SessionManager.getInstance().setSessionToken("");
    }
    SessionManager.getInstance().setLoggedIn(false);
    SessionManager.getInstance().setUserId(id);
    SessionManager.getInstance().setUsername(username);
    SessionManager.getInstance().setEncodedPassword(PasswordEncoder.encode(password));
  }

  public void shareAll(String content, String title, String url) {
    shareContent(content, title, url, null);
  }

  public void shareContent(String content, String title, String url, String face) {
    com.umeng.socialize.media.UMImage mediaImage;
    com.umeng.socialize.media.UMImage circleMedia;
    if (TextUtils.isEmpty(face)) {
      mediaImage = new com.umeng.socialize.media.UMImage(this, R.drawable.share_ic);
      circleMedia = new com.umeng.socialize.media.UMImage(this, R.drawable.share_circle);
    } else {
      mediaImage = new com.umeng.socialize.media.UMImage(this, face);
      circleMedia = new com.umeng.socialize.media.UMImage(this, face);
    }
    com.umeng.socialize.weixin.media.WeiXinShareContent weixinContent = new com.umeng.socialize.weixin.media.WeiXinShareContent();
    weixinContent.setTitle(title);
    weixinContent.setShareContent(content);
    weixinContent.setTargetUrl(url);
    weixinContent.setShareImage(mediaImage);
    shareService.setShareMedia(weixinContent);

    com.umeng.socialize.weixin.media.CircleShareContent circleMedia1 = new com.umeng.socialize.weixin.media.CircleShareContent();
    circleMedia1.setTitle(title);
    circleMedia1.setShareContent(content);
    circleMedia1.setShareImage(circleMedia);
    circleMedia1.setTargetUrl(url);
    shareService.setShareMedia(circleMedia1);

    com.umeng.socialize.media.QQShareContent qqShareContent = new com.umeng.socialize.media.QQShareContent();
    qqShareContent.setTitle(title);
    qqShareContent.setTargetUrl(url);
    qqShareContent.setShareContent(content);
    qqShareContent.setShareImage(circleMedia);
    shareService.setShareMedia(qqShareContent);

    com.umeng.socialize.media.QZoneShareContent qzone = new com.umeng.socialize.media.QZoneShareContent();
    qzone.setTitle(title);
    qzone.setShareContent(content);
    qzone.setShareImage(circleMedia);
    qzone.setTargetUrl(url);
    shareService.setShareMedia(qzone);

    shareService.openShare(this, false);
  }

  protected void handleVersionResponse(BaseResult res) {
    String versionNow = NfdApplication.getVersionName();
    String versionServer = res.getString("version");
    String content = res.getString("content");
    String url = res.getString("url");
    NfdApplication.ensureVersionLoaded();
    ErrorLogger.logDebug("version=" + versionNow + ",versionServer=" + versionServer);
    if (versionNow.compareToIgnoreCase(versionServer) < 0) {
      showUpgradeDialog(url, versionServer, content);
    }
  }

  public void downloadAndInstall(final String url, final String version) {
    File apkPath = new File(StorageUtils.getFilesPath(context), "galdevex_" + version + ".apk");
    if (SessionManager.getInstance().getDownloadedVersion().equals(version)) {
      if (apkPath.exists()) {
        installApk(apkPath);
      } else {
        SessionManager.getInstance().setDownloadedVersion("");
      }
      return;
    }

    // 下载
    HttpClient2.downloadFile(url, apkPath.getAbsolutePath(), true, new ApkDownloadCallback(this, version), this);
  }

  public void showToast(String text) {
    View view = LayoutInflater.from(context).inflate(R.layout.toast_vertical, null);
    TextView message = (TextView) view.findViewById(R.id.message);
    message.setText(text);
    Toast toast = new Toast(context);
    toast.setGravity(Gravity.BOTTOM, 0, ViewUtils.dp2px(context, 50.0F));
    toast.setDuration(Toast.LENGTH_SHORT);
    toast.setView(view);
    toast.show();
  }

  public void trackEvent(String eventId) {
    if (ConfigHelper.getInstance(context).isAnalyticsEnabled()) {
      com.umeng.analytics.MobclickAgent.onEvent(context, eventId);
    }
  }

  protected void refreshData() {
  }

  protected boolean isKitKat() {
    return sdkVersion >= kitKatSdk && lollipopSdk > sdkVersion;
  }

  public void postRefreshEvent() {
    EventBus.getDefault().post(new RefreshEvent());
  }

  public void checkVersion() {
    RequestParams params = RequestUtils.buildBaseParams();
    params.addQueryParam("type", "Android");
    String url = RequestUtils.buildUrl("json/checkVersion.htm");
    HttpClient2.enqueueRequest(url, params, new VersionCheckCallback(this, context, "正在检查..."), this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = this;
    EventBus.getDefault().register(this);
    AppManager.getInstance().addActivity(this);
    tintManager = new SystemBarTintManager(this);
    if (isKitKat()) {
      tintManager.setStatusBarTintEnabled(true);
    }
    tintManager.setTintColor(getResources().getColor(R.color.themeColor));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    HttpClient2.cancelRequests(this);
    EventBus.getDefault().unregister(this);
    AppManager.getInstance().removeActivity(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    if (ConfigHelper.getInstance(this).isAnalyticsEnabled()) {
      com.umeng.analytics.MobclickAgent.onPause(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshEvent(RefreshEvent event) {
    if (!refreshing) {
      refreshData();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (ConfigHelper.getInstance(this).isAnalyticsEnabled()) {
      com.umeng.analytics.MobclickAgent.onResume(this);
    }
  }

  public void exitApp() {
    AppManager.getInstance().exitApp();
    if (ConfigHelper.getInstance(context).isAnalyticsEnabled()) {
      com.umeng.analytics.MobclickAgent.onKillProcess(context);
    }
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  protected void initShare() {
    shareService = com.umeng.socialize.controller.UMServiceFactory.getUMSocialService("com.umeng.share");
    // 配置需要分享的相关平台
    shareService.getConfig().setPlatforms(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE,
        com.umeng.socialize.bean.SHARE_MEDIA.QQ, com.umeng.socialize.bean.SHARE_MEDIA.QZONE);
    initSdkConfig();
  }

  public void navigateLogin() {
    SessionManager.getInstance().setGesturePassword("");
    if (SessionManager.getInstance().hasGesturePassword() && !TextUtils.isEmpty(SessionManager.getInstance().getUsername()) && !TextUtils.isEmpty(SessionManager.getInstance().getEncodedPassword())) {
      Intent intent = new Intent(context, GestureVerifyActivity.class);
      intent.putExtra("reLogin", true);
      startActivity(intent);
    } else {
      startActivityForResult(new Intent(context, LoginActivity.class), 100);
    }
  }
}
