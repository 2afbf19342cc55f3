/*
 * Closing the upload dialog finishes ChangeBankUploadActivity at once, ending the bank-change flow
 * with no further request.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.OnCloseListener;

class ChangeBankUploadCancelListener implements OnCloseListener {
    final ChangeBankUploadActivity activity;

    ChangeBankUploadCancelListener(ChangeBankUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
