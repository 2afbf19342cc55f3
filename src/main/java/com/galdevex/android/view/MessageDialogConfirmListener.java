/*
 * Confirm-button handler of MessageDialog2. It dismisses the dialog and then calls the confirm
 * callback when one is set.
 */
package com.galdevex.android.view;

import android.view.View;

/**
 * {@link MessageDialog2} 中确认按钮
 */
class MessageDialogConfirmListener implements View.OnClickListener {

    final MessageDialog2 dialog;

    MessageDialogConfirmListener(MessageDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // Dismissing does not count as a cancel, so the dialog's cancel callback does not fire on
        // confirm.
        dialog.dismiss();
        if (dialog.confirmListener != null) {
            dialog.confirmListener.onConfirm();
        }
    }
}
