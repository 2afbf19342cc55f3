/*
 * When the field loses focus, an empty name shows the tip asking for the cardholder's name. A
 * filled one passes null to showTip.
 */
package com.galdevex.android.activity;

import android.text.TextUtils;
import android.view.View;

/**
 * Checks the cardholder's name when the field loses focus.
 */
class NameFocusChangeListener implements View.OnFocusChangeListener {
    final ChangeBankVerifyActivity activity;

    NameFocusChangeListener(ChangeBankVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.showTip(TextUtils.isEmpty(activity.mNameIv.getText()) ? "请输入持卡人姓名" : null);
        }
    }
}
