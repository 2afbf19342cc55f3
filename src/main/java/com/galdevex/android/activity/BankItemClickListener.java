/*
 * Forwards each tap on a list row to BankSelectActivity.listItemClick unchanged, passing parent,
 * view, position and id so the activity alone decides what the choice does.
 */
package com.galdevex.android.activity;

import android.view.View;
import android.widget.AdapterView;

class BankItemClickListener implements AdapterView.OnItemClickListener {
  final BankSelectActivity$$ViewBinder binder;

  final BankSelectActivity activity;

  BankItemClickListener(BankSelectActivity$$ViewBinder binder, BankSelectActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.listItemClick(parent, view, position, id);
  }
}
