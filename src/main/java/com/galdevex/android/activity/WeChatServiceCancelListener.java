/*
 * Cancel handler for the WeChat service tips dialog of ContactUsActivity.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.TipsCancelListener;

/**
 * Cancel: the dialog has already closed itself.
 */
class WeChatServiceCancelListener implements TipsCancelListener {
    final ContactUsActivity activity;

    WeChatServiceCancelListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    /**
     * The empty body leaves the screen unchanged.
     */
    @Override
    public void onCancel() {
    }
}
