/*
 * Calls BindBankActivity.afterCodeTextChanged after each edit of the watched text. The before and
 * during hooks are left empty, so the activity only ever reacts to the settled text.
 */
package com.galdevex.android.activity;

import android.text.Editable;
import android.text.TextWatcher;

class BindBankCodeWatcher implements TextWatcher {
  final BindBankActivity$$ViewBinder binder;

  final BindBankActivity activity;

  BindBankCodeWatcher(BindBankActivity$$ViewBinder binder, BindBankActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    activity.afterCodeTextChanged();
  }
}
