/*
 * Empties an InputView's text only while its clear button is enabled. It still notifies
 * rightClickListener, if set, even when clearing is disabled.
 */
package com.galdevex.android.view;

import android.view.View;

class InputViewClearListener implements View.OnClickListener {
  final InputView view;

  InputViewClearListener(InputView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    if (view.clearButtonEnabled) {
      view.editText.setText("");
    }
    if (view.rightClickListener != null) {
      view.rightClickListener.onClear();
    }
  }
}
