package com.galdevex.android.activity;

import com.galdevex.android.view.OnReloadListener;

/**
 * Opening the balance account failed; the screen closes.
 */
class OpenFailureListener implements OnReloadListener {
    final BalanceFinancialActivity activity;

    OpenFailureListener(BalanceFinancialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload() {
        activity.finish();
    }
}
