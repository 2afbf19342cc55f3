package com.galdevex.android.activity;

import android.view.View;

import com.galdevex.android.utils.StringUtils;

/**
 * Checks the new card number when the field loses focus: 12 to 19 digits, spaces aside.
 */
class BankCardFocusChangeListener implements View.OnFocusChangeListener {
    final ChangeBankVerifyActivity activity;

    BankCardFocusChangeListener(ChangeBankVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            boolean valid = StringUtils.removeSpace(activity.mBankIv.getText()).matches("\\d{12,19}");
            activity.showTip(valid ? null : "请输入正确的银行卡号");
        }
    }
}
