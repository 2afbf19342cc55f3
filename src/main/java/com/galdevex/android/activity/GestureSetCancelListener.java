/*
 * When the password dialog is cancelled, the account settings screen redraws its gesture state
 * through refreshGestureState.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.CancelCallback;

class GestureSetCancelListener implements CancelCallback {
    final AccountSetActivity activity;

    GestureSetCancelListener(AccountSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.refreshGestureState();
    }
}
