/*
 * Holds the Recharge given at construction. On confirm, it passes that Recharge, with the code
 * read from payDialog at that moment, to the activity's current presenter. The cast requires that
 * presenter to be a RechargePresenter.
 */
package com.galdevex.android.activity;

import com.galdevex.android.entity.Recharge;
import com.galdevex.android.presenter.RechargePresenter;
import com.galdevex.android.view.SmsConfirmCallback;

/**
 * Pays the recharge with the SMS code typed in the pay dialog.
 */
class BindBankSmsConfirmListener implements SmsConfirmCallback {
    final BindBankByPhoneActivity activity;
    final Recharge recharge;

    BindBankSmsConfirmListener(BindBankByPhoneActivity activity, Recharge recharge) {
        this.activity = activity;
        this.recharge = recharge;
    }

    @Override
    public void onConfirm() {
        ((RechargePresenter) activity.getCurrentPresenter()).confirmPay(recharge, activity.payDialog.getCode());
    }
}
