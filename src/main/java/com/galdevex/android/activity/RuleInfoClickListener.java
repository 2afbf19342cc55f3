/*
 * Forwards a click on the bound view to RewardRuleActivity.ruleInfoClick. Taps repeated before the
 * debouncing base class resets reach that method only once.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RuleInfoClickListener extends DebouncingOnClickListener {
    final RewardRuleActivity$$ViewBinder binder;
    final RewardRuleActivity activity;

    RuleInfoClickListener(RewardRuleActivity$$ViewBinder binder, RewardRuleActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.ruleInfoClick(view);
    }
}
