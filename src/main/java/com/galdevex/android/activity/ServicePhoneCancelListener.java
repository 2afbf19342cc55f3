/*
 * Cancel handler for the service phone tips dialog of ContactUsActivity.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.TipsCancelListener;

/**
 * Cancel: the dialog has already closed itself.
 */
class ServicePhoneCancelListener implements TipsCancelListener {
    final ContactUsActivity activity;

    ServicePhoneCancelListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    /**
     * The empty body leaves the screen as it is.
     */
    @Override
    public void onCancel() {
    }
}
