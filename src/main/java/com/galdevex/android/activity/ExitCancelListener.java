package com.galdevex.android.activity;

import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.view.OnCloseListener;
import com.galdevex.android.view.TipsCancelListener;

/**
 * Stays on the screen; the dialog has already closed itself.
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
    }
}
