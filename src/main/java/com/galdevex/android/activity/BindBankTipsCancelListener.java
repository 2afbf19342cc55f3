package com.galdevex.android.activity;

import com.galdevex.android.view.TipsCancelListener;

/**
 * Gives up binding the card and leaves the screen.
 */
class BindBankTipsCancelListener implements TipsCancelListener {
    final BindBankByPhoneActivity activity;

    BindBankTipsCancelListener(BindBankByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.onBackClick();
    }
}
