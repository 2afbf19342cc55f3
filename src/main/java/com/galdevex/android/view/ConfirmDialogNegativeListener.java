/*
 * Click handler for a ConfirmDialog button. It calls the dialog's confirmListener onReload when
 * one is set, then dismisses the dialog in every case.
 */
package com.galdevex.android.view;

import android.view.View;

class ConfirmDialogNegativeListener implements View.OnClickListener {

    final ConfirmDialog dialog;

    ConfirmDialogNegativeListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        if (dialog.confirmListener != null)
            dialog.confirmListener.onReload();

        // The dismiss comes after the callback, so the callback still runs while the dialog is
        // showing.
        dialog.dismiss();
    }
}
