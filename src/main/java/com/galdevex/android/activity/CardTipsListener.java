package com.galdevex.android.activity;

import android.content.Intent;

import com.galdevex.android.view.TipsCancelListener;

/**
 * Real-name certification goes through binding a bank card, which the recharge screen does.
 */
class CardTipsListener implements TipsCancelListener {
    final AccountSetActivity activity;

    CardTipsListener(AccountSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.startActivity(new Intent(activity.context, RechargeActivity.class));
    }
}
