/*
 * ButterKnife binder that finds the popup's views by id inside a source view and casts them into
 * the popup's package-visible fields. It also attaches click listeners to the close icon, done
 * button, rule row and top area. unbind clears the six fields that bind set and leaves the
 * listeners on the views.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.galdevex.android.R;

public class BonusSelectPopupWindow$$ViewBinder<T extends BonusSelectPopupWindow>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each findRequiredView throws when the id is absent, and the quoted description names the
     * field or method that needed it. top_view is looked up only to attach its click listener, so
     * no field is assigned for it.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'closeClick'");
        target.mCloseIv = finder.castView(view, R.id.close_iv, "field 'mCloseIv'");
        view.setOnClickListener(new BonusSelectCloseClickListener(this, target));
        view = finder.findRequiredView(source, R.id.done_btn, "field 'mDoneBtn' and method 'doneClick'");
        target.mDoneBtn = finder.castView(view, R.id.done_btn, "field 'mDoneBtn'");
        view.setOnClickListener(new BonusSelectDoneClickListener(this, target));
        view = finder.findRequiredView(source, R.id.expect_profit_tv, "field 'mExpectProfitTv'");
        target.mExpectProfitTv = finder.castView(view, R.id.expect_profit_tv, "field 'mExpectProfitTv'");
        view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.bonus_rule_ll, "field 'mBonusRuleLl' and method 'bonusRuleClick'");
        target.mBonusRuleLl = finder.castView(view, R.id.bonus_rule_ll, "field 'mBonusRuleLl'");
        view.setOnClickListener(new BonusSelectRuleClickListener(this, target));
        view = finder.findRequiredView(source, R.id.expect_profit_ll, "field 'mExpectProfitLl'");
        target.mExpectProfitLl = finder.castView(view, R.id.expect_profit_ll, "field 'mExpectProfitLl'");
        view = finder.findRequiredView(source, R.id.top_view, "method 'topViewClick'");
        view.setOnClickListener(new BonusSelectTopViewClickListener(this, target));
    }

    /**
     * Only the target's fields are nulled here. The click listeners attached in bind stay on their
     * views.
     */
    @Override
    public void unbind(T target) {
        target.mCloseIv = null;
        target.mDoneBtn = null;
        target.mExpectProfitTv = null;
        target.mListView = null;
        target.mBonusRuleLl = null;
        target.mExpectProfitLl = null;
    }
}
