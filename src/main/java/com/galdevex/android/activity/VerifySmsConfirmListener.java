/*
 * Passes the code typed in ChangeBankVerifyActivity's SMS dialog to the current VerifyPresenter to
 * be checked.
 */
package com.galdevex.android.activity;

import com.galdevex.android.presenter.VerifyPresenter;
import com.galdevex.android.view.SmsConfirmCallback;

class VerifySmsConfirmListener implements SmsConfirmCallback {
    final ChangeBankVerifyActivity activity;

    VerifySmsConfirmListener(ChangeBankVerifyActivity activity) {
        this.activity = activity;
    }

    /**
     * The code is read from smsDialog when confirm is pressed.
     */
    @Override
    public void onConfirm() {
        ((VerifyPresenter) activity.getCurrentPresenter()).checkSmsCode(activity.smsDialog.getCode());
    }
}
