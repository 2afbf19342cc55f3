/*
 * Action-button handler for AmountDialog. It dismisses the dialog first and then calls onDismiss
 * on its confirmCallback when one is set.
 */
package com.galdevex.android.view;

import android.view.View;

/**
 * 操作
 */
class PromptDialogActionListener implements View.OnClickListener {

    final AmountDialog dialog;

    PromptDialogActionListener(AmountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // The callback runs after the dismiss, so it sees the dialog already closed.
        dialog.dismiss();
        if (dialog.confirmCallback != null) {
            dialog.confirmCallback.onDismiss();
        }
    }
}
