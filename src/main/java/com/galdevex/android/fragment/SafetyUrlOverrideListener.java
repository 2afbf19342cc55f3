package com.galdevex.android.fragment;

import android.content.Intent;

import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.view.jsbridge.OverrideUrlLoadingListener;

/**
 * Links on the safety page open in their own web screen, so the tab keeps the safety page.
 */
class SafetyUrlOverrideListener implements OverrideUrlLoadingListener {
    final SafetyFragment fragment;

    SafetyUrlOverrideListener(SafetyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(String url) {
        Intent intent = new Intent(fragment.context, WebViewActivity.class);
        intent.putExtra("url", url);
        fragment.startActivity(intent);
        return true;
    }
}
