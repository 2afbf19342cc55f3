/*
 * Links BaseFragment's error view to retryLoad: the error view's cancel callback brings back the
 * progress view and calls loadData.
 */
package com.galdevex.android.fragment.base;

import com.galdevex.android.view.OnErrorCancelListener;

class ErrorRetryListener implements OnErrorCancelListener {
    final BaseFragment fragment;

    ErrorRetryListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    public void onCancel() {
        this.fragment.retryLoad();
    }
}
