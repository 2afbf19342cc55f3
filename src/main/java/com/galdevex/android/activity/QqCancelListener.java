package com.galdevex.android.activity;

import com.galdevex.android.view.TipsCancelListener;

/**
 * Cancel: the dialog has already closed itself.
 */
class QqCancelListener implements TipsCancelListener {
    final ContactUsActivity activity;

    QqCancelListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }
}
