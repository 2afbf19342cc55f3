/*
 * Forwards a click on the web view screen's bound error view to WebViewActivity.errorClick,
 * dropping repeat taps that arrive before the debouncing base class resets.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebViewErrorClickListener extends DebouncingOnClickListener {
    final WebViewActivity$$ViewBinder binder;
    final WebViewActivity activity;

    WebViewErrorClickListener(WebViewActivity$$ViewBinder binder, WebViewActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.errorClick(view);
    }
}
