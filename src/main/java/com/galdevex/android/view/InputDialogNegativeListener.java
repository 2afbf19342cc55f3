/*
 * Confirm-button listener: it calls confirmCallback, if set, before dismissing, so the callback
 * can still read the input.
 */
package com.galdevex.android.view;

import android.view.View;

class InputDialogNegativeListener implements View.OnClickListener {
  final InputDialog dialog;

  InputDialogNegativeListener(InputDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if (dialog.confirmCallback != null) {
      dialog.confirmCallback.onConfirm();
    }
    dialog.dismiss();
  }
}
