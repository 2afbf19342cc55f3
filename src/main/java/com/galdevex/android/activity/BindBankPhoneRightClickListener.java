/*
 * Handles the right-icon tap on BindBankByPhoneActivity's phone input by setting mPhoneLiv to
 * empty text; no other field or state is touched.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.ClearClickListener;

/**
 * The phone field's clear button.
 */
class BindBankPhoneRightClickListener implements ClearClickListener {
    final BindBankByPhoneActivity activity;

    BindBankPhoneRightClickListener(BindBankByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        activity.mPhoneLiv.setText("");
    }
}
