package com.galdevex.android.activity;

import android.text.Editable;

import com.galdevex.android.view.TextChangedCallback;

/**
 * The amount decides whether a code can be asked for and the withdrawal sent.
 */
class AmountTextChangeListener implements TextChangedCallback {
    final WithdrawActivity activity;

    AmountTextChangeListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Editable s) {
        activity.initViews();
    }
}
