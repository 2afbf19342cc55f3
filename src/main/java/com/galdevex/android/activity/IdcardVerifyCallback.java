package com.galdevex.android.activity;

import android.content.Intent;

import com.galdevex.android.view.MultiButtonFirstCallback;

/**
 * Real-name certification goes through binding a bank card, which the recharge screen does.
 */
class IdcardVerifyCallback implements MultiButtonFirstCallback {
    final AccountInfoActivity activity;

    IdcardVerifyCallback(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstClick() {
        activity.startActivity(new Intent(activity.context, RechargeActivity.class));
    }
}
