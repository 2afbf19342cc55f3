/*
 * Re-checks the bind screen's button state through updateButtonState after each text change it is
 * told of.
 */
package com.galdevex.android.activity;

import android.text.Editable;

import com.galdevex.android.view.TextChangedCallback;

class BindBankTextWatcher implements TextChangedCallback {
  final BindBankActivity activity;

  BindBankTextWatcher(BindBankActivity activity) {
    this.activity = activity;
  }

  @Override public void onChanged(Editable s) {
    activity.updateButtonState();
  }
}
