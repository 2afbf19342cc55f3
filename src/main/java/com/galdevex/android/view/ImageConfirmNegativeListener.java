/*
 * Negative-button listener that dismisses the ImageConfirmDialog first, then calls
 * negativeCallback if one is set.
 */
package com.galdevex.android.view;

import android.view.View;

class ImageConfirmNegativeListener implements View.OnClickListener {
  final ImageConfirmDialog dialog;

  ImageConfirmNegativeListener(ImageConfirmDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    if (dialog.negativeCallback != null) {
      dialog.negativeCallback.onNegative();
    }
  }
}
