/*
 * Binds eleven fields of HomeShareMoneyDialog and hooks up three click targets: the close button
 * to cancelClick, the share button to confirmClick and the reward-rule text to rewardClick.
 * Several field names differ from their resource ids, so each description string carries the field
 * name used in a missing-view error. unbind nulls all eleven fields but leaves the listeners on
 * the views.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by HomeShareMoneyDialog's annotations; unbind clears the fields.
 */
public class HomeShareMoneyDialog$$ViewBinder<T extends com.galdevex.android.view.HomeShareMoneyDialog>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The id R.id.mHomeShare_rl is looked up but assigned to mHomeShareRl, and the description
        // follows the field name.
        view = finder.findRequiredView(source, R.id.mHomeShare_rl, "field 'mHomeShareRl'");
        target.mHomeShareRl = finder.castView(view, R.id.mHomeShare_rl, "field 'mHomeShareRl'");
        // One lookup both sets the field and attaches the cancel click.
        view = finder.findRequiredView(source, R.id.mCancel_btn, "field 'mCancelBtn' and method 'cancelClick'");
        target.mCancelBtn = finder.castView(view, R.id.mCancel_btn, "field 'mCancelBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClick(p0);
            }
        });
        // Lookups run in order, and the first missing id throws, so every field after it stays
        // unassigned.
        view = finder.findRequiredView(source, R.id.mShareExplain_ll, "field 'mShareExplainLl'");
        target.mShareExplainLl = finder.castView(view, R.id.mShareExplain_ll, "field 'mShareExplainLl'");
        view = finder.findRequiredView(source, R.id.mShareMoney_ll, "field 'mShareMoneyLl'");
        target.mShareMoneyLl = finder.castView(view, R.id.mShareMoney_ll, "field 'mShareMoneyLl'");
        view = finder.findRequiredView(source, R.id.mAvailableNumber, "field 'mAvailableNumber'");
        target.mAvailableNumber = finder.castView(view, R.id.mAvailableNumber, "field 'mAvailableNumber'");
        view = finder.findRequiredView(source, R.id.mShareGo_ll, "field 'mShareGoLl'");
        target.mShareGoLl = finder.castView(view, R.id.mShareGo_ll, "field 'mShareGoLl'");
        // The share button's debounced listener runs confirmClick, which dismisses the dialog and
        // notifies the confirm listener.
        view = finder.findRequiredView(source, R.id.mShareBtn, "field 'mShareBtn' and method 'confirmClick'");
        target.mShareBtn = finder.castView(view, R.id.mShareBtn, "field 'mShareBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mGreetTv, "field 'mGreetTv'");
        target.mGreetTv = finder.castView(view, R.id.mGreetTv, "field 'mGreetTv'");
        view = finder.findRequiredView(source, R.id.mStateChangeTv, "field 'mStateChangeTv'");
        target.mStateChangeTv = finder.castView(view, R.id.mStateChangeTv, "field 'mStateChangeTv'");
        view = finder.findRequiredView(source, R.id.mSpreadCountTv, "field 'mSpreadCountTv'");
        target.mSpreadCountTv = finder.castView(view, R.id.mSpreadCountTv, "field 'mSpreadCountTv'");
        // Attaching a click listener also makes this plain TextView clickable.
        view = finder.findRequiredView(source, R.id.mRewardRuleTv, "field 'mRewardRuleTv' and method 'rewardClick'");
        target.mRewardRuleTv = finder.castView(view, R.id.mRewardRuleTv, "field 'mRewardRuleTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rewardClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared, so the update methods must not run after this.
     */
    @Override
    public void unbind(T target) {
        target.mHomeShareRl = null;
        target.mCancelBtn = null;
        target.mShareExplainLl = null;
        target.mShareMoneyLl = null;
        target.mAvailableNumber = null;
        target.mShareGoLl = null;
        target.mShareBtn = null;
        target.mGreetTv = null;
        target.mStateChangeTv = null;
        target.mSpreadCountTv = null;
        target.mRewardRuleTv = null;
    }
}
