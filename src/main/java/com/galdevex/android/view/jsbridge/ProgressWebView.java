/*
 * A WebView subclass that sets up JavaScript, DOM storage, database and app cache in app-private
 * directories, turns off zoom and scrollbars, and installs the bridge chrome client and view
 * client. If the first WebViewEx attribute is true, it adds a 3dp horizontal progress bar as a
 * child and keeps it at the scroll offset. It also loads URLs after swapping all cookies for the
 * single cookie held by DataStore, and it stores load and URL-override listeners that callers set.
 */
package com.galdevex.android.view.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.galdevex.android.R;
import com.galdevex.android.data.DataStore;
import com.quariro.util.ViewUtils;

public class ProgressWebView extends WebView {
    /**
     * Stays null unless showProgressBar was true when initSettings ran.
     */
    ProgressBar progressBar;
    /**
     * Package-visible, so other classes in this package can read these listeners directly.
     */
    OverrideUrlLoadingListener overrideUrlLoadingListener;
    WebViewLoadListener webViewLoadListener;
    private boolean showProgressBar;

    public ProgressWebView(Context context) {
        this(context, null);
        initSettings(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings(Context context) {
        WebSettings const_web_settings = getSettings();
        // 设置Js权限
        const_web_settings.setJavaScriptEnabled(true);
        const_web_settings.setSavePassword(false); // 不保存密码
        const_web_settings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置是否允许JavaScript弹窗
        const_web_settings.setAllowFileAccess(true);
        const_web_settings.setSupportZoom(false);// 不支持缩放
        const_web_settings.setBuiltInZoomControls(false);// 不使用内置缩放机制
        requestFocus();
        const_web_settings.setLoadsImagesAutomatically(true); // 自动加载图片
        setHorizontalScrollBarEnabled(false);// 水平不显示
        setVerticalScrollBarEnabled(false); // 垂直不显示
        const_web_settings.setDomStorageEnabled(true);
        const_web_settings.setDatabaseEnabled(true);
        // getDir with mode 0 (private) creates the directory if it is missing and returns it.
        const_web_settings.setGeolocationDatabasePath(context.getDir("database", 0).getPath());
        const_web_settings.setAppCacheEnabled(true);
        const_web_settings.setAppCachePath(context.getDir("cache", 0).getPath());

        // showProgressBar must already be read from the attributes before this check, which is why
        // the attribute constructors set it before calling initSettings.
        if (showProgressBar) {
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);

            // Absolute layout params: width -1 (match parent), height 3dp, placed at x 0, y 0,
            // which is the top-left of the content.
            LayoutParams lp = new LayoutParams(-1, ViewUtils.dp2px(context, 3.0F), 0, 0);
            progressBar.setLayoutParams(lp);
            Drawable drawable = getResources().getDrawable(R.drawable.progress_bar);
            progressBar.setProgressDrawable(drawable);
            addView(progressBar);

        }
        setWebChromeClient(new JsInterfaceChromeClient(this, "native", JsBridge.class));
        setWebViewClient(new JsWebViewClient(this));
    }


    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WebViewEx, 0, 0);
        // Index 0 of the WebViewEx styleable; with null attrs this falls back to false, so no
        // progress bar is created.
        showProgressBar = a.getBoolean(0, false);
        a.recycle();
        initSettings(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WebViewEx, defStyle, 0);
        showProgressBar = a.getBoolean(0, false);
        a.recycle();
        initSettings(context);
    }

    /**
     * 清除旧cookies，设置cookie后加载url
     */
    public void loadUrlWithCookie(String url) {
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // Clearing must come before setCookie, or the new cookie would be wiped too; sync runs
        // before loadUrl so the cookie is stored before the request starts.
        cookieManager.removeAllCookie();
        cookieManager.setCookie(url, DataStore.getInstance().getCookie());
        CookieSyncManager.getInstance().sync();
        loadUrl(url);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (progressBar != null) {
            // The bar sits in content coordinates, so moving it to the scroll offset (l, t) keeps
            // it pinned to the visible top edge, e.g. after scrolling 400px down, y becomes 400.
            LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
            lp.x = l;
            lp.y = t;
            progressBar.setLayoutParams(lp);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setWebViewLoadListener(WebViewLoadListener webViewLoadListener) {
        this.webViewLoadListener = webViewLoadListener;
    }

    public void setOverrideUrlLoadingListener(OverrideUrlLoadingListener overrideUrlLoadingListener) {
        this.overrideUrlLoadingListener = overrideUrlLoadingListener;
    }
}
