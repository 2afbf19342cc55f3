package com.galdevex.android.activity;

import android.content.DialogInterface;

/**
 * The error is acknowledged; the pay dialog goes so the user can start again.
 */
class BindBankErrorListener implements DialogInterface.OnClickListener {
    final BindBankByPhoneActivity activity;

    BindBankErrorListener(BindBankByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.hidePayDialog();
    }
}
