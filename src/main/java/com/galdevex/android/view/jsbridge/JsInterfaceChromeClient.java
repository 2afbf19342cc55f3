package com.galdevex.android.view.jsbridge;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Exposes an instance of the scope class to the pages of a ProgressWebView under the given name,
 * and shows the page's load progress on the web view's bar.
 */
public class JsInterfaceChromeClient extends WebChromeClient {

    private final ProgressWebView webView;

    public JsInterfaceChromeClient(ProgressWebView webView, String name, Class<?> scope) {
        this.webView = webView;
        try {
            webView.addJavascriptInterface(scope.newInstance(), name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(scope.getName(), e);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (webView.progressBar != null) {
            webView.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            webView.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
