/*
 * Fills and clears the three TextView fields of a RepaymentAdapter$ViewHolder. bind looks up the
 * year_month, receivable_amount and tobe_receivable_amount ids in the source and casts each one,
 * and unbind nulls them again so the holder no longer refers to the row.
 */
package com.galdevex.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.galdevex.android.R;

public class RepaymentAdapter$ViewHolder$$ViewBinder<T extends RepaymentAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field name appears in ButterKnife's error if this id is missing from the
        // layout.
        target.mYearMonthTv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.year_month, "field 'mYearMonthTv'"), R.id.year_month, "field 'mYearMonthTv'"));
        target.mReceivableAmountTv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.receivable_amount, "field 'mReceivableAmountTv'"), R.id.receivable_amount, "field 'mReceivableAmountTv'"));
        target.mTobeReceivableAmountTv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.tobe_receivable_amount, "field 'mTobeReceivableAmountTv'"), R.id.tobe_receivable_amount, "field 'mTobeReceivableAmountTv'"));
    }

    @Override
    public void unbind(T target) {
        target.mYearMonthTv = null;
        target.mReceivableAmountTv = null;
        target.mTobeReceivableAmountTv = null;
    }
}
