/*
 * Click handler for a ConfirmDialog button. It calls the dialog's cancelListener onClose when one
 * is set, then dismisses the dialog in every case.
 */
package com.galdevex.android.view;

import android.view.View;

class ConfirmDialogPositiveListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    ConfirmDialogPositiveListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        if (dialog.cancelListener != null)
            dialog.cancelListener.onClose();

        // The dismiss runs even with no listener set, so the tap always closes the dialog.
        dialog.dismiss();
    }
}
