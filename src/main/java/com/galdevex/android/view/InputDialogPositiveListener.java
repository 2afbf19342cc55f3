/*
 * Cancel-button listener: it calls cancelCallback, if set, then dismisses. Dismissing does not
 * fire onCancel, so the callback runs only once.
 */
package com.galdevex.android.view;

import android.view.View;

class InputDialogPositiveListener implements View.OnClickListener {
  final InputDialog dialog;

  InputDialogPositiveListener(InputDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if (dialog.cancelCallback != null) {
      dialog.cancelCallback.onCancel();
    }
    dialog.dismiss();
  }
}
