package com.galdevex.android.activity;

import com.galdevex.android.presenter.RechargePresenter;
import com.galdevex.android.view.SmsCodeClickListener;

/**
 * Asks for a new SMS code for the recharge under way.
 */
class BindBankCodeClickListener implements SmsCodeClickListener {
    final BindBankByPhoneActivity activity;

    BindBankCodeClickListener(BindBankByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeClick() {
        ((RechargePresenter) activity.getCurrentPresenter()).submitRecharge(null, true);
    }
}
