package com.galdevex.android.activity;

import com.galdevex.android.view.OnReloadListener;

/**
 * The change request is in: the card page shows its state, and the flow ends.
 */
class ChangeBankUploadConfirmListener implements OnReloadListener {
    final ChangeBankUploadActivity activity;

    ChangeBankUploadConfirmListener(ChangeBankUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload() {
        activity.onRightClick();
        activity.finish();
    }
}
