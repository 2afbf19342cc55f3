package com.galdevex.android.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The account broadcast reloads the screen's data; the push broadcast refreshes what it shows.
 */
class AccountRefreshReceiver extends BroadcastReceiver {
    final AbstractActivity activity;

    AccountRefreshReceiver(AbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.galdevex.accountRefresh.action".equals(intent.getAction())) {
            activity.onRefreshData();
        } else {
            activity.onRefreshUi();
        }
    }
}
