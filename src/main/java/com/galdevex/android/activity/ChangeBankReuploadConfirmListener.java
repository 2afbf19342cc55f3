package com.galdevex.android.activity;

import com.galdevex.android.view.OnReloadListener;

/**
 * The photos are in again; the change flow is done.
 */
class ChangeBankReuploadConfirmListener implements OnReloadListener {
    final ChangeBankUploadActivity activity;

    ChangeBankReuploadConfirmListener(ChangeBankUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload() {
        activity.finish();
    }
}
