/*
 * Keeps an InputView's clear button visible only while the text is non-empty, and forwards every
 * change to the view's textChangeListener.
 */
package com.galdevex.android.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class InputViewTextWatcher implements TextWatcher {
  final InputView view;

  InputViewTextWatcher(InputView view) {
    this.view = view;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // With the clear button disabled, its visibility is left as it is. When the clear listener
    // sets the text to empty, this branch hides the button.
    if (view.clearButtonEnabled) {
      if (TextUtils.isEmpty(s)) {
        view.clearButton.setVisibility(View.GONE);
      } else {
        view.clearButton.setVisibility(View.VISIBLE);
      }
    }
    if (view.textChangeListener != null) {
      view.textChangeListener.onChanged(s);
    }
  }
}
