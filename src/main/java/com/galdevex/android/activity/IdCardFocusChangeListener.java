package com.galdevex.android.activity;

import android.view.View;

/**
 * Checks the ID number when the field loses focus: 15 digits, or 17 digits and a digit or X.
 */
class IdCardFocusChangeListener implements View.OnFocusChangeListener {
    final ChangeBankVerifyActivity activity;

    IdCardFocusChangeListener(ChangeBankVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            boolean valid = activity.mIdcardIv.getText().matches("\\d{15}|\\d{17}[\\dXx]");
            activity.showTip(valid ? null : "请输入正确的身份证号");
        }
    }
}
