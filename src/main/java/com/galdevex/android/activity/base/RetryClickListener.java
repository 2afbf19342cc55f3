/*
 * Error view handler for AbstractTitleCenterActivity; cancelling the error calls the activity's
 * showLoading.
 */
package com.galdevex.android.activity.base;

import com.galdevex.android.view.OnErrorCancelListener;

/**
 * The error view loads the screen again.
 */
class RetryClickListener implements OnErrorCancelListener {
    final AbstractTitleCenterActivity activity;

    RetryClickListener(AbstractTitleCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // Loading again is started through showLoading.
        activity.showLoading();
    }
}
