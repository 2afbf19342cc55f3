/*
 * Forwards a ProgressWebView's link and error callbacks to the listeners in its fields, read at
 * call time so that listeners set later still apply.
 */
package com.galdevex.android.view.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Passes a ProgressWebView's link clicks and load errors to its listeners.
 */
public class JsWebViewClient extends WebViewClient {

    private final ProgressWebView webView;

    public JsWebViewClient(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With no listener this is false, and the web view loads the link itself.
        return webView.overrideUrlLoadingListener != null
                && webView.overrideUrlLoadingListener.shouldOverrideUrlLoading(url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (webView.webViewLoadListener != null) {
            // Only the description is passed on.
            webView.webViewLoadListener.onLoadError(description);
        }
    }
}
