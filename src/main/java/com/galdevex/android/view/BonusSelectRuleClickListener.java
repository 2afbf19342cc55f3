/*
 * Butter Knife click handler for the rule control of BonusSelectPopupWindow. Each accepted tap
 * calls the target's bonusRuleClick.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BonusSelectRuleClickListener extends DebouncingOnClickListener {
  final BonusSelectPopupWindow$$ViewBinder binder;
  final BonusSelectPopupWindow target;

  BonusSelectRuleClickListener(BonusSelectPopupWindow$$ViewBinder binder, BonusSelectPopupWindow target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Being debounced, rapid repeat taps reach bonusRuleClick only once.
    this.target.bonusRuleClick();
  }
}
