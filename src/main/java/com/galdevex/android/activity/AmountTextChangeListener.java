package com.galdevex.android.activity;

import android.text.Editable;

import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.view.TextChangedCallback;
import com.quariro.util.NumberUtils;

/**
 * The amount decides whether a code can be asked for and the withdrawal sent, and what arrives:
 * the amount less the fee the screen loaded.
 */
class AmountTextChangeListener implements TextChangedCallback {
    final WithdrawActivity activity;

    AmountTextChangeListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Editable s) {
        activity.initViews();
        String amount = activity.amount_iv.getValue();
        activity.actualAmount_tv.setText(activity.responseData != null && NumberUtils.isNumeric(amount)
                ? MoneyFormatter.formatMoney(Double.parseDouble(amount) - activity.responseData.getDouble("fee")) : "");
    }
}
