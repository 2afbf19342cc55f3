package com.galdevex.android.fragment;

import com.galdevex.android.view.jsbridge.WebViewLoadListener;

/**
 * A safety page that fails to load is replaced by its error text; tapping it loads again.
 */
class SafetyWebViewLoadListener implements WebViewLoadListener {
    final SafetyFragment fragment;

    SafetyWebViewLoadListener(SafetyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadError(String message) {
        fragment.showError(message);
    }
}
