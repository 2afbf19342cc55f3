/*
 * Base for the app's screens. onCreate joins each screen to the event bus, the app-wide activity
 * list and an optional presenter. onDestroy undoes all three and also cancels the screen's HTTP
 * requests and loading dialog. The class gathers shared services: custom toasts, analytics gated
 * by a config switch, sharing, version check with APK upgrade, and login navigation. For screens
 * that call a title method, it builds a title bar in code around the page already set. It shows an
 * error page in the same frame, and retrying from that page runs showReload and then onRetry.
 */
package com.galdevex.android.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galdevex.android.R;
import com.galdevex.android.activity.GestureVerifyActivity;
import com.galdevex.android.activity.LoginActivity;
import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.application.NfdApplication;
import com.galdevex.android.data.ConfigHelper;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.utils.RefreshEvent;
import com.galdevex.android.presenter.base.BasePresenter;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.utils.ResultEvent;
import com.galdevex.android.view.ConfirmDialog;
import com.galdevex.android.view.ErrorView;
import com.galdevex.android.utils.StringUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMSocialService;
import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;
import com.quariro.ui.LoadingDialog;
import com.quariro.util.AppManager;
import com.quariro.util.StorageUtils;
import com.quariro.util.ViewUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends FragmentActivity {
  /**
   * Set to this activity in onCreate and null before it; showToast, dialogs and intents read it.
   */
  public Context context;
  protected SystemBarTintManager tintManager;
  protected final int sdkVersion = Build.VERSION.SDK_INT;
  /**
   * API levels 19 and 21 bound the range isKitKat checks.
   */
  protected final int kitKatSdk = 19;
  protected final int lollipopSdk = 21;
  /**
   * While true, onRefreshEvent skips refreshData.
   */
  public boolean refreshing = false;
  protected UMSocialService shareService;
  /**
   * Same value as context, also set in onCreate.
   */
  public Context mContext;
  /** Set before setContentView's page shows: the status bar is hidden for this screen. */
  protected boolean fullScreen;
  /** The title bar's right icon, where a screen anchors its popup menu. */
  protected View anchorView;
  /**
   * The dialog from showLoadingDialog: at most one at a time, and null once hidden.
   */
  protected LoadingDialog progressDialog;
  /**
   * Made by getPresenter from createPresenter; null for a screen without one.
   */
  private BasePresenter presenter;
  /**
   * Stays null until the first title call; getTitleBar uses that null to build the bar only once.
   */
  private LinearLayout titleBar;
  /**
   * Wraps the page once the title bar exists, so the error page covers the page but not the bar.
   */
  private FrameLayout pageFrame;
  private ImageView navIcon;
  private TextView titleText;
  private TextView subtitleText;
  private TextView rightText;
  private ImageView rightIcon;
  /**
   * Made on the first showError and reused after that.
   */
  private ErrorView errorPage;
  /**
   * Title bar listeners; onTitleBarClick picks among them by the view clicked.
   */
  BankChangeView rightTextListener;
  BankChangeView helpListener;
  BankChangeView menuListener;

  void installApk(File file) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    // The read grant lets the installer open the content URI used from Android 7.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    // From Android 7 a file:// address may not leave the app; the installer reads the APK through
    // the app's FileProvider instead.
    intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file)
        : Uri.parse("file://" + file), "application/vnd.android.package-archive");
    startActivity(intent);
  }

  /**
   * Confirming runs downloadAndInstall through UpgradeConfirmListener with this url and version.
   */
  private void showUpgradeDialog(String url, String version, String content) {
    new ConfirmDialog(context, "检查到新的版本，是否确定升级?", content)
        .setConfirmListener(new UpgradeConfirmListener(this, url, version)).show();
  }

  /**
   * Registers two Weixin handlers, the second set to the circle, then QQ and QZone handlers with
   * the share SDK.
   */
  private void initShareSdk() {
    new com.umeng.socialize.weixin.controller.UMWXHandler(this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET").addToSocialSDK();
    com.umeng.socialize.weixin.controller.UMWXHandler wxq = new com.umeng.socialize.weixin.controller.UMWXHandler(this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    wxq.setToCircle(true);
    wxq.addToSocialSDK();
    new com.umeng.socialize.sso.UMQQSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY").addToSocialSDK();
    com.umeng.socialize.sso.QZoneSsoHandler qZone = new com.umeng.socialize.sso.QZoneSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    qZone.addToSocialSDK();
  }

  public void saveLoginSession(final int id, final String username, final String password) {
    // username must not be null. A different user's login clears the old gesture lock and session
    // token. loggedIn is set false whoever logs in, and the password is stored encoded.
    if (!username.equals(SessionManager.getInstance().getUsername())) {
      SessionManager.getInstance().setGestureEnabled(false);
      SessionManager.getInstance().setSessionToken("");
    }
    SessionManager.getInstance().setLoggedIn(false);
    SessionManager.getInstance().setUserId(id);
    SessionManager.getInstance().setUsername(username);
    SessionManager.getInstance().setEncodedPassword(PasswordEncoder.encode(password));
  }

  /**
   * Null face selects the bundled share images.
   */
  public void shareAll(String content, String title, String url) {
    shareContent(content, title, url, null);
  }

  /**
   * initShare must have run first, since only it sets shareService. All four platforms get the
   * same title, text and link, and then the share panel opens. A null or empty face uses share_ic
   * for Weixin and share_circle for the other three; otherwise face is used for all four.
   */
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
    // The upgrade is offered only when compareVersions ranks the installed version below the
    // server's; an equal or newer version does nothing.
    if (StringUtils.compareVersions(versionNow, versionServer) < 0) {
      showUpgradeDialog(url, versionServer, content);
    }
  }

  public void downloadAndInstall(final String url, final String version) {
    // The file name carries the version, so each version keeps its own APK in the files path.
    File apkPath = new File(StorageUtils.getFilesPath(context), "galdevex_" + version + ".apk");
    // A saved version with its file present installs at once. If the file is gone, the saved
    // version is cleared and the download runs again.
    if (SessionManager.getInstance().getDownloadedVersion().equals(version)) {
      if (apkPath.exists()) {
        installApk(apkPath);
        return;
      } else {
        SessionManager.getInstance().setDownloadedVersion("");
      }
    }

    // 下载
    HttpClient2.downloadFile(url, apkPath.getAbsolutePath(), true, new ApkDownloadCallback(this, version), this);
  }

  public void showToast(String text) {
    // Shows toast_vertical briefly at the bottom, raised 50 dp; it needs context, so it works only
    // after onCreate.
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
    // Sent only when analytics is on in ConfigHelper; otherwise the call does nothing.
    if (ConfigHelper.getInstance(context).isAnalyticsEnabled()) {
      com.umeng.analytics.MobclickAgent.onEvent(context, eventId);
    }
  }

  /**
   * Empty here; screens override it to reload when a RefreshEvent arrives.
   */
  protected void refreshData() {
  }

  /**
   * True only for API 19 and 20, the versions where the status bar tint is enabled.
   */
  protected boolean isKitKat() {
    return sdkVersion >= kitKatSdk && lollipopSdk > sdkVersion;
  }

  /**
   * Each registered screen receives it in onRefreshEvent on the main thread.
   */
  public void postRefreshEvent() {
    EventBus.getDefault().post(new RefreshEvent());
  }

  public void checkVersion() {
    // Asks checkVersion for the Android release under a loading dialog; VersionCheckCallback hands
    // an accepted reply to handleVersionResponse.
    RequestParams params = RequestUtils.buildBaseParams();
    params.addQueryParam("type", "Android");
    String url = RequestUtils.buildUrl("json/checkVersion.htm");
    HttpClient2.enqueueRequest(url, params, new VersionCheckCallback(this, context, "正在检查..."), this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both context fields are set first because the later steps and helpers read context.
    context = this;
    mContext = this;
    // getPresenter makes the presenter through createPresenter, and attachView then links it to
    // this screen; both steps are no-ops without a presenter.
    presenter = getPresenter();
    attachView(this);
    // onRefreshEvent gives every subclass a subscriber method, which EventBus registration
    // requires.
    EventBus.getDefault().register(this);
    AppManager.getInstance().addActivity(this);
    tintManager = new SystemBarTintManager(this);
    // The tint manager is always made, but tinting is switched on only for API 19 to 20.
    if (isKitKat()) {
      tintManager.setStatusBarTintEnabled(true);
    }
    tintManager.setTintColor(getResources().getColor(R.color.themeColor));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaching the presenter, cancelling requests tagged with this screen and dismissing its
    // dialog stop later replies from reaching a destroyed screen.
    if (presenter != null) {
      presenter.detachView();
    }
    HttpClient2.cancelRequests(this);
    hideLoading();
    // Pairs with the register in onCreate.
    EventBus.getDefault().unregister(this);
    AppManager.getInstance().removeActivity(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pairs with onResume, which checks the same switch, so analytics sessions open and close
    // together.
    if (ConfigHelper.getInstance(this).isAnalyticsEnabled()) {
      com.umeng.analytics.MobclickAgent.onPause(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshEvent(RefreshEvent event) {
    // An event that arrives while refreshing is true starts no second load.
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
    // Finishes every screen in AppManager, reports the kill to analytics if enabled, then kills
    // the process, so nothing after this call runs.
    AppManager.getInstance().exitApp();
    if (ConfigHelper.getInstance(context).isAnalyticsEnabled()) {
      com.umeng.analytics.MobclickAgent.onKillProcess(context);
    }
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  public void initShare() {
    // Must run before shareContent or shareAll, which use shareService.
    shareService = com.umeng.socialize.controller.UMServiceFactory.getUMSocialService("com.umeng.share");
    // 配置需要分享的相关平台
    shareService.getConfig().setPlatforms(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE,
        com.umeng.socialize.bean.SHARE_MEDIA.QQ, com.umeng.socialize.bean.SHARE_MEDIA.QZONE);
    initShareSdk();
  }

  public void navigateLogin() {
    // The cookie is cleared first. A gesture password with a stored username and encoded password
    // sends the user to the gesture screen with reLogin set. Otherwise LoginActivity opens for a
    // result with request code 100.
    SessionManager.getInstance().setCookie("");
    if (SessionManager.getInstance().hasGesturePassword() && !TextUtils.isEmpty(SessionManager.getInstance().getUsername()) && !TextUtils.isEmpty(SessionManager.getInstance().getEncodedPassword())) {
      Intent intent = new Intent(context, GestureVerifyActivity.class);
      intent.putExtra("reLogin", true);
      startActivity(intent);
    } else {
      startActivityForResult(new Intent(context, LoginActivity.class), 100);
    }
  }
  /** The screen's presenter; null for screens without one. */
  protected BasePresenter createPresenter() {
    return null;
  }

  protected BasePresenter getPresenter() {
    // While createPresenter returns null it is asked again on each call; once it returns a
    // presenter, that presenter is kept.
    if (presenter == null) {
      presenter = createPresenter();
    }
    return presenter;
  }

  /** The presenter made in onCreate, the one this view is attached to. */
  public BasePresenter getCurrentPresenter() {
    return presenter;
  }

  public void attachView(Object view) {
    // No-op for screens without a presenter.
    if (presenter != null) {
      presenter.attachView(view);
    }
  }

  /** Screens that load data send their request from here. */
  protected void initSdkConfig() {
  }

  /** Retry from the error page. */
  protected void onRetry() {
    initSdkConfig();
  }

  protected void goBack() {
    finish();
  }

  /** The title bar's back icon. */
  protected void onBackClick() {
    goBack();
  }

  public void showLoadingDialog(String message) {
    // Any earlier dialog is dismissed first, so only one spinner shows and none is left open.
    hideLoading();
    progressDialog = new LoadingDialog(context, message, ProgressDialog.STYLE_SPINNER);
    progressDialog.show();
  }

  public void hideLoading() {
    if (progressDialog != null) {
      progressDialog.dismiss();
      // Nulling the field makes a second call harmless.
      progressDialog = null;
    }
  }

  /** Shows the error page over this screen's page; its retry runs showReload(). */
  public void showError(RequestException e) {
    // The error view is added once, full size and white so it hides the page; later calls only
    // update it and show it again.
    if (errorPage == null) {
      errorPage = new ErrorView(context);
      errorPage.setBackgroundColor(Color.WHITE);
      errorPage.setErrorClickListener(new ErrorRetryListener(this));
      // The wrapper below the title bar when one was built, or else the window's content view.
      getPageFrame().addView(errorPage, new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    errorPage.setError(e);
    errorPage.setVisibility(View.VISIBLE);
  }

  public void showContent() {
    // Only hides the error page, which is null before the first error.
    if (errorPage != null) {
      errorPage.setVisibility(View.GONE);
    }
  }

  protected void showReload() {
    // The error page is hidden before retrying, so a retry that fails again can show it anew.
    showContent();
    onRetry();
  }

  public void logEvent(String eventId, String label) {
    // Same switch as trackEvent, with a label attached.
    if (ConfigHelper.getInstance(context).isAnalyticsEnabled()) {
      MobclickAgent.onEvent(context, eventId, label);
    }
  }

  /** Sets this screen's result and tells the open screens through a ResultEvent. */
  public void setResultCode(int code) {
    setResult(code);
    postResultEvent(code);
  }

  public void postResultEvent(int code) {
    EventBus.getDefault().post(new ResultEvent(code));
  }

  public void clearBackStack() {
    // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry at once.
    getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
  }

  /** Crops the picked image into output; the result comes back as request 3. */
  protected void cropPhoto(Uri uri, Uri output) {
    Intent intent = new Intent("com.android.camera.action.CROP");
    intent.setDataAndType(uri, "image/*");
    intent.putExtra("crop", "true");
    intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
    // With return-data false the cropper writes to output instead of putting the bitmap in the
    // result intent.
    intent.putExtra("return-data", false);
    startActivityForResult(intent, 3);
  }

  /** The current product's page: the bid tab's first page. */
  public void openCurrentBuy() {
    Intent intent = new Intent(context, MainActivity.class);
    intent.putExtra("index", 1);
    intent.putExtra("bidIndex", 0);
    startActivity(intent);
  }

  /** Leaves the screens opened on top of the main screen. */
  public void resetState() {
    Intent intent = new Intent(context, MainActivity.class);
    // CLEAR_TOP with SINGLE_TOP reuses the running MainActivity and finishes the screens above it
    // rather than making a new instance.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(intent);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // This runs after onCreate, so a subclass can set fullScreen in its own onCreate.
    if (fullScreen) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  // The title bar of the screens that extend this class directly. It is put above the page on
  // the first title call, so screens that never call one keep their own layout as it is.

  public void setActionBarTitle(String title) {
    // getTitleBar builds the bar on first use, so titleText exists below.
    getTitleBar();
    titleText.setText(title);
  }

  @Override
  public void setTitle(CharSequence title) {
    // Keeps the window title and the bar's title the same; this call also builds the bar.
    super.setTitle(title);
    setActionBarTitle(String.valueOf(title));
  }

  public void setSubtitle(String subtitle) {
    getTitleBar();
    // The subtitle starts hidden; setting one shows it under the title.
    subtitleText.setText(subtitle);
    subtitleText.setVisibility(View.VISIBLE);
  }

  public void setNavIcon(int icon) {
    getTitleBar();
    navIcon.setImageResource(icon);
  }

  public void setRightText(String text) {
    getTitleBar();
    rightText.setText(text);
    rightText.setVisibility(View.VISIBLE);
  }

  public void setRightIcon(int icon) {
    getTitleBar();
    rightIcon.setImageResource(icon);
    rightIcon.setVisibility(View.VISIBLE);
  }

  public void setOnRightClickListener(BankChangeView listener) {
    // Used only while no help listener is set, because onTitleBarClick tries helpListener first.
    rightTextListener = listener;
  }

  public void setHelpListener(BankChangeView listener) {
    helpListener = listener;
    // Also labels the right text with the help string, so clicking it calls onHelpClick.
    setRightText(getString(R.string.help));
  }

  public void setMenuListener(BankChangeView listener) {
    menuListener = listener;
  }

  /** For screens that bring their own title view. */
  protected void initToolbar() {
    // Does nothing before the bar is built.
    if (titleBar != null) {
      titleBar.setVisibility(View.GONE);
    }
  }

  private LinearLayout getTitleBar() {
    if (titleBar == null) {
      // setContentView must have run first: the page is the content view's first child, and it is
      // moved into pageFrame.
      ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
      View page = content.getChildAt(0);
      content.removeView(page);
      pageFrame = new FrameLayout(context);
      pageFrame.addView(page);
      // A vertical root stacks the 48 dp bar over pageFrame, which takes the remaining height
      // through height 0 and weight 1.
      LinearLayout root = new LinearLayout(context);
      root.setOrientation(LinearLayout.VERTICAL);
      content.addView(root);

      titleBar = new LinearLayout(context);
      titleBar.setGravity(Gravity.CENTER_VERTICAL);
      titleBar.setBackgroundColor(getResources().getColor(R.color.themeColor));
      root.addView(titleBar, ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(context, 48.0F));
      root.addView(pageFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

      // One listener serves the nav icon, right text and right icon; onTitleBarClick tells them
      // apart by view.
      TitleBarClickListener clickListener = new TitleBarClickListener(this);
      int iconSize = ViewUtils.dp2px(context, 48.0F);
      navIcon = new ImageView(context);
      navIcon.setScaleType(ImageView.ScaleType.CENTER);
      navIcon.setImageResource(R.drawable.ic_back);
      navIcon.setOnClickListener(clickListener);
      titleBar.addView(navIcon, iconSize, iconSize);

      LinearLayout titles = new LinearLayout(context);
      titles.setOrientation(LinearLayout.VERTICAL);
      titles.setGravity(Gravity.CENTER);
      titleText = new TextView(context);
      titleText.setTextColor(Color.WHITE);
      titleText.setTextSize(18);
      titleText.setSingleLine();
      titles.addView(titleText);
      subtitleText = new TextView(context);
      subtitleText.setTextColor(Color.WHITE);
      subtitleText.setTextSize(12);
      subtitleText.setVisibility(View.GONE);
      titles.addView(subtitleText);
      titleBar.addView(titles, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

      rightText = new TextView(context);
      rightText.setTextColor(Color.WHITE);
      rightText.setTextSize(14);
      rightText.setGravity(Gravity.CENTER);
      // Side padding is a quarter of 48 dp, so 12 dp.
      rightText.setPadding(iconSize / 4, 0, iconSize / 4, 0);
      rightText.setVisibility(View.GONE);
      rightText.setOnClickListener(clickListener);
      titleBar.addView(rightText, ViewGroup.LayoutParams.WRAP_CONTENT, iconSize);

      rightIcon = new ImageView(context);
      rightIcon.setScaleType(ImageView.ScaleType.CENTER);
      // INVISIBLE rather than GONE keeps its 48 dp slot, matching the nav icon so the weighted
      // titles stay centred.
      rightIcon.setVisibility(View.INVISIBLE);
      rightIcon.setOnClickListener(clickListener);
      titleBar.addView(rightIcon, iconSize, iconSize);
      anchorView = rightIcon;
    }
    return titleBar;
  }

  private ViewGroup getPageFrame() {
    return pageFrame != null ? pageFrame : (ViewGroup) findViewById(android.R.id.content);
  }

  /**
   * The nav icon means back, and the right icon opens the menu if one is set. Any other view, the
   * right text, goes to helpListener first and to rightTextListener only when no help listener is
   * set.
   */
  final void onTitleBarClick(View view) {
    if (view == navIcon) {
      onBackClick();
    } else if (view == rightIcon) {
      if (menuListener != null) {
        menuListener.showMenu();
      }
    } else if (helpListener != null) {
      helpListener.onHelpClick();
    } else if (rightTextListener != null) {
      rightTextListener.onRightClick();
    }
  }
}
