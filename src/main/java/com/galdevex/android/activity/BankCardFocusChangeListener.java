package com.galdevex.android.activity;

import android.view.View;

import com.galdevex.android.utils.BankCardUtils;
import com.galdevex.android.utils.StringUtils;

/**
 * Checks the new card number when the field loses focus, spaces aside; a wrong one shows why.
 */
class BankCardFocusChangeListener implements View.OnFocusChangeListener {
    final ChangeBankVerifyActivity activity;

    BankCardFocusChangeListener(ChangeBankVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.showTip(BankCardUtils.validateBankCardNumber(
                    StringUtils.removeSpace(activity.mBankIv.getText())));
        }
    }
}
