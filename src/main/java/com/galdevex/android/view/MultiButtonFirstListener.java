/*
 * First-button listener that dismisses the MultiButtonDialog first, then calls firstCallback if
 * one is set.
 */
package com.galdevex.android.view;

import android.view.View;

class MultiButtonFirstListener implements View.OnClickListener {
  final MultiButtonDialog dialog;

  MultiButtonFirstListener(MultiButtonDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    if (dialog.firstCallback != null) {
      dialog.firstCallback.onFirstClick();
    }
  }
}
