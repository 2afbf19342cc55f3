/*
 * Positive-button listener that dismisses the ImageConfirmDialog first, then calls
 * positiveCallback if one is set.
 */
package com.galdevex.android.view;

import android.view.View;

class ImageConfirmPositiveListener implements View.OnClickListener {
  final ImageConfirmDialog dialog;

  ImageConfirmPositiveListener(ImageConfirmDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    if (dialog.positiveCallback != null) {
      dialog.positiveCallback.onPositive();
    }
  }
}
