package com.galdevex.android.view.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.galdevex.android.view.jsbridge.ProgressWebView;

/**
 * The web view of the web, news and notice pages: a ProgressWebView, declared in their layouts
 * with the WebViewEx attributes.
 */
public class WebViewEx extends ProgressWebView {

    public WebViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
