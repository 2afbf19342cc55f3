package com.galdevex.android.activity;

import com.galdevex.android.view.jsbridge.WebViewLoadListener;

/**
 * A page that fails to load is replaced by its error text; tapping it loads again.
 */
class WebViewPageLoadListener implements WebViewLoadListener {
    final WebViewActivity activity;

    WebViewPageLoadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadError(String message) {
        activity.showError(message);
    }
}
