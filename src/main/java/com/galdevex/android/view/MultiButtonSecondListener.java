/*
 * Second-button listener that dismisses the MultiButtonDialog first, then calls secondCallback if
 * one is set.
 */
package com.galdevex.android.view;

import android.view.View;

class MultiButtonSecondListener implements View.OnClickListener {
  final MultiButtonDialog dialog;

  MultiButtonSecondListener(MultiButtonDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    if (dialog.secondCallback != null) {
      dialog.secondCallback.onSecondClick();
    }
  }
}
