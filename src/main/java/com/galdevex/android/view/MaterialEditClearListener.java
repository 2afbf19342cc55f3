/*
 * Empties the given EditText on click, but only while the MaterialEditView's clear icon is
 * enabled; no callback is notified.
 */
package com.galdevex.android.view;

import android.view.View;
import android.widget.EditText;

class MaterialEditClearListener implements View.OnClickListener {
  final MaterialEditView view;
  final EditText editText;

  MaterialEditClearListener(MaterialEditView view, EditText editText) {
    this.view = view;
    this.editText = editText;
  }

  @Override
  public void onClick(View v) {
    if (view.clearIconEnabled) {
      editText.setText("");
    }
  }
}
