/*
 * Holds a WebView through a weak reference, so this callback does not keep the view alive,
 * together with a callback name, a numeric id and an enabled flag that starts true.
 */
package com.galdevex.android.view.jsbridge;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class JsCallback {
    private WeakReference<WebView> webViewRef;
    private String callbackName;
    private int callbackId;
    private boolean enabled = true;

    public JsCallback(WebView webView, String callbackName, int callbackId) {
        webViewRef = new WeakReference<WebView>(webView);
        this.callbackName = callbackName;
        this.callbackId = callbackId;
    }

    public static class JsCallbackException extends Exception {

    }
}
