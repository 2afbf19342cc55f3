/*
 * Butter Knife click handler for the top area of BonusSelectPopupWindow. Each accepted tap calls
 * the target's topViewClick.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BonusSelectTopViewClickListener extends DebouncingOnClickListener {
  final BonusSelectPopupWindow$$ViewBinder binder;
  final BonusSelectPopupWindow target;

  BonusSelectTopViewClickListener(BonusSelectPopupWindow$$ViewBinder binder, BonusSelectPopupWindow target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Being debounced, taps that come in quick succession reach topViewClick only once.
    this.target.topViewClick();
  }
}
