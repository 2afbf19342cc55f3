/*
 * Confirming the share prompt hands off to BuySuccessActivity.shareDialog; the listener holds only
 * the activity and keeps no state of its own.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.OnShareConfirmListener;

/**
 * Shares the red packets this purchase gave.
 */
class BuySuccessShareConfirmListener implements OnShareConfirmListener {
    final BuySuccessActivity activity;

    BuySuccessShareConfirmListener(BuySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.shareDialog();
    }
}
