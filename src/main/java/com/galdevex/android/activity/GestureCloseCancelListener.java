/*
 * Cancelling the dialog only asks AccountSetActivity to refresh its gesture state, so the screen
 * shows the setting unchanged.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.CancelCallback;

class GestureCloseCancelListener implements CancelCallback {
    final AccountSetActivity activity;

    GestureCloseCancelListener(AccountSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.refreshGestureState();
    }
}
