package com.galdevex.android.view.jsbridge;

/**
 * Told when a page of a ProgressWebView fails to load.
 */
public interface WebViewLoadListener {
    void onLoadError(String message);
}
