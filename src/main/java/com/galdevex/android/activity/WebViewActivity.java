/*
 * Hosts a web page whose address comes from the intent's url extra, with a from=android parameter
 * appended. Before each load the WebView cookie store is cleared and refilled with the session
 * cookie, but only when the page host matches the app server's host; the same host check decides
 * whether the JavaScript bridge named native is added. showError swaps the web view for an error
 * text, and clicking that text restores the web view and reloads. When launched with from set to
 * Welcome_AD, both close and Back open the home screen before finishing.
 */
package com.galdevex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.view.webview.WebViewEx;
import com.quariro.ErrorLogger;

public class WebViewActivity extends BaseContentActivity {

    @Bind(R.id.webView)
    WebViewEx webView;

    @Bind(R.id.error_tv)
    TextView error_tv;

    String pageType;
    String title;
    private String from;
    private String url;

    @OnClick(R.id.error_tv)
    public void errorClick(View view) {
        webView.setVisibility(View.VISIBLE);
        error_tv.setVisibility(View.GONE);
        loadUrlWithCookies();
    }

    /**
     * Calls equals on pageType, so pageType must be set before this runs; a value that matches
     * none of the names opens nothing.
     */
    final void openTargetPage() {
        if (pageType.equals("account")) {
            openAccount();
        } else if (pageType.equals("bonus")) {
            startActivity(new Intent(context, MyBonusActivity.class));
        } else if (pageType.equals("invite")) {
            startActivity(new Intent(context, RecommendActivity.class));
        } else if (pageType.equals("recharge")) {
            startActivity(new Intent(context, RechargeActivity.class));
        } else if (pageType.equals("withdraw")) {
            startActivity(new Intent(context, WithdrawActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 0x64 continues to the target page; other codes
        // and cancelled results do nothing more.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x64) {
            openTargetPage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        title = getIntent().getStringExtra("title");
        from = getIntent().getStringExtra("from");

        showNotice(title);

        initViews();

        initShare();
    }

    final void showError(String message) {
        webView.setVisibility(View.GONE);
        error_tv.setVisibility(View.VISIBLE);

        error_tv.setText(message);
    }

    private void initViews() {
        url = getIntent().getStringExtra("url");
        // Example: "page?a=1" becomes "page?a=1&from=android", while "page" becomes
        // "page?from=android".
        if (url.contains("?")) {                 //带了参数
            url += "&from=android";
        } else {
            url += "?from=android";
        }

        // The native bridge is exposed only to pages served from the app's own host.
        if (isAppHost(url)) {
            webView.addJavascriptInterface(new NativeJsInterface(this), "native");
        }
        webView.setWebViewLoadListener(new WebViewPageLoadListener(this));

        ErrorLogger.log(url + "");
        loadUrlWithCookies();
    }

    /**
     * Compares only the host part, ignoring case, with the host of the app's base URL; scheme and
     * port are not compared. A null app host or null page host gives false.
     */
    private boolean isAppHost(String pageUrl) {
        String appHost = Uri.parse(RequestUtils.buildUrl("/")).getHost();
        String pageHost = Uri.parse(pageUrl).getHost();
        return appHost != null && appHost.equalsIgnoreCase(pageHost);
    }

    private void loadUrlWithCookies() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Clearing first means a page on another host never carries a session cookie left over
        // from an earlier load.
        cookieManager.removeAllCookie();
        if (isAppHost(url)) {
            String cookie = SessionManager.getInstance().getCookie();
            cookieManager.setCookie(url, cookie);
        }
        CookieSyncManager.getInstance().sync();

        // A prefix test, so any URL that begins with the agreement address, query string included,
        // gets the download listener.
        if (url.startsWith(RequestUtils.buildUrl("/user/financing/agreement/index.htm"))) {
            webView.setDownloadListener(new AgreementDownloadListener(this));
        }

        webView.loadUrl(url);
    }

    @Override
    protected void refreshData() {
        loadUrlWithCookies();
    }

    @Override
    protected void onCloseClick() {
        // TextUtils.isEmpty also covers a null from, so only a launch tagged Welcome_AD goes home
        // first.
        if (!TextUtils.isEmpty(from) && from.equals("Welcome_AD")) {
            openHome();
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back is consumed here by returning true only for the Welcome_AD launch; all other keys
        // and launches use the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(from) && from.equals("Welcome_AD")) {
            openHome();
            finish();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
