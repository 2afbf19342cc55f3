package com.galdevex.android.activity;

import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.view.OnCloseListener;
import com.galdevex.android.view.TipsCancelListener;

/**
 * Cancels: account settings stay on the screen; the registration's leave dialog leaves, closing
 * the unfinished registration.
 */
class ExitCancelListener implements OnCloseListener, TipsCancelListener {
    final BaseActivity activity;

    ExitCancelListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
