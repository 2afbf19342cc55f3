package com.galdevex.android.activity;

import com.galdevex.android.view.TipsConfirmListener;

/**
 * The tip is read; the screen stays for another try.
 */
class BindBankTipsConfirmListener implements TipsConfirmListener {
    final BindBankByPhoneActivity activity;

    BindBankTipsConfirmListener(BindBankByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.hidePayDialog();
    }
}
