/*
 * Shows a MaterialEditView's clear icon only while the text is non-empty and the edit field is
 * enabled, then forwards each change to textChangeListener.
 */
package com.galdevex.android.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class MaterialEditTextWatcher implements TextWatcher {
  final MaterialEditView view;

  MaterialEditTextWatcher(MaterialEditView view) {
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
    // If the icon or the field is disabled, the icon keeps whatever visibility it already had; it
    // is not hidden here.
    if (view.clearIconEnabled && view.getEditText().isEnabled()) {
      if (TextUtils.isEmpty(s)) {
        view.clearIcon.setVisibility(View.GONE);
      } else {
        view.clearIcon.setVisibility(View.VISIBLE);
      }
    }
    if (view.textChangeListener != null) {
      view.textChangeListener.onChanged(s);
    }
  }
}
