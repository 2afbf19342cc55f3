/*
 * When the password dialog is cancelled, the account info screen redraws its gesture lock state
 * through refreshGestureLock.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.CancelCallback;

class GestureLockPasswordCancel implements CancelCallback {
    final AccountInfoActivity activity;

    GestureLockPasswordCancel(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.refreshGestureLock();
    }
}
