/*
 * Binds and releases the four TextView fields of a RepaymentPlanAdapter$ViewHolder. bind finds the
 * type, repayment date, status and amount ids in the source and casts them to TextView. unbind
 * nulls each field, after which the holder cannot be used to show a row.
 */
package com.galdevex.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.galdevex.android.R;

public class RepaymentPlanAdapter$ViewHolder$$ViewBinder<T extends RepaymentPlanAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field name is what ButterKnife reports if this id is missing from
        // item_repayment_plan.
        target.type_tv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'"), R.id.type_tv, "field 'type_tv'"));
        target.repaymentDate_tv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.repaymentDate_tv, "field 'repaymentDate_tv'"), R.id.repaymentDate_tv, "field 'repaymentDate_tv'"));
        target.status_tv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'"), R.id.status_tv, "field 'status_tv'"));
        target.amount_tv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.amount_tv, "field 'amount_tv'"), R.id.amount_tv, "field 'amount_tv'"));
    }

    @Override
    public void unbind(T target) {
        target.type_tv = null;
        target.repaymentDate_tv = null;
        target.status_tv = null;
        target.amount_tv = null;
    }
}
