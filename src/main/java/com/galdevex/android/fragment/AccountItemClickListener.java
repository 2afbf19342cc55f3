/*
 * Passes each account menu row click unchanged to AccountFragment.accountMenuItemClick, so the
 * fragment receives the same parent, view, position and id.
 */
package com.galdevex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

class AccountItemClickListener implements AdapterView.OnItemClickListener {
  final AccountFragment$$ViewBinder binder;
  final AccountFragment fragment;

  AccountItemClickListener(AccountFragment$$ViewBinder binder,
      AccountFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The binder is held but not needed to route the click.
    fragment.accountMenuItemClick(parent, view, position, id);
  }
}
