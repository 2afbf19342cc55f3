/*
 * Butter Knife click handler for the done control of BonusSelectPopupWindow. Each accepted tap
 * calls the target's doneClick.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BonusSelectDoneClickListener extends DebouncingOnClickListener {
  final BonusSelectPopupWindow$$ViewBinder binder;
  final BonusSelectPopupWindow target;

  BonusSelectDoneClickListener(BonusSelectPopupWindow$$ViewBinder binder, BonusSelectPopupWindow target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Being debounced, a fast double tap reaches doneClick only once.
    this.target.doneClick();
  }
}
