/*
 * Binds RewardRuleActivity's four text views by id into ruleOne_tv, ruleTwo_tv, ruleThree_tv and
 * ruleInfo_tv. Only ruleInfo_tv also gets a debounced click listener, which calls ruleInfoClick.
 * unbind clears all four fields, and they are null until bind has run.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class RewardRuleActivity$$ViewBinder<T extends RewardRuleActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624276, "field 'ruleOne_tv'");
    target.ruleOne_tv = finder.castView(view, 2131624276, "field 'ruleOne_tv'");
    view = finder.findRequiredView(source, 2131624278, "field 'ruleTwo_tv'");
    target.ruleTwo_tv = finder.castView(view, 2131624278, "field 'ruleTwo_tv'");
    view = finder.findRequiredView(source, 2131624281, "field 'ruleThree_tv'");
    target.ruleThree_tv = finder.castView(view, 2131624281, "field 'ruleThree_tv'");
    // The description names both the field and the method, so a missing view is reported for both
    // in the thrown error.
    view = finder.findRequiredView(source, 2131624285, "field 'ruleInfo_tv' and method 'ruleInfoClick'");
    target.ruleInfo_tv = finder.castView(view, 2131624285, "field 'ruleInfo_tv'");
    // The debounced listener drops rapid repeat taps, so one burst of taps calls ruleInfoClick
    // only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ruleInfoClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.ruleOne_tv = null;
    target.ruleTwo_tv = null;
    target.ruleThree_tv = null;
    target.ruleInfo_tv = null;
  }
}
