/*
 * Cancelling the dialog only asks AccountInfoActivity to refresh its gesture-lock display, so the
 * screen shows the setting unchanged.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.CancelCallback;

class GestureLockCloseCancel implements CancelCallback {
    final AccountInfoActivity activity;

    GestureLockCloseCancel(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.refreshGestureLock();
    }
}
