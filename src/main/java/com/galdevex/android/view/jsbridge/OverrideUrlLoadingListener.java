package com.galdevex.android.view.jsbridge;

/**
 * Offered each link a ProgressWebView is about to follow; returns true when it handled the link
 * itself, so the web view does not load it.
 */
public interface OverrideUrlLoadingListener {
    boolean shouldOverrideUrlLoading(String url);
}
