/*
 * Routes the code button of ChangeBankVerifyActivity's SMS dialog to the current presenter, which
 * sends the SMS code.
 */
package com.galdevex.android.activity;

import com.galdevex.android.presenter.VerifyPresenter;
import com.galdevex.android.view.SmsCodeClickListener;

class VerifySmsCodeClickListener implements SmsCodeClickListener {
    final ChangeBankVerifyActivity activity;

    VerifySmsCodeClickListener(ChangeBankVerifyActivity activity) {
        this.activity = activity;
    }

    /**
     * The cast requires the current presenter to be a VerifyPresenter; any other type throws
     * ClassCastException.
     */
    @Override
    public void onCodeClick() {
        ((VerifyPresenter) activity.getCurrentPresenter()).sendSmsCode();
    }
}
