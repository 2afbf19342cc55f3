/*
 * Fills the repay-type, amount and status text views of a DayRepaymentRecordAdapter.ViewHolder
 * from a row view. Each view is looked up by id and cast to the field's type. unbind sets all
 * three fields back to null.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by ViewHolder's annotations; unbind clears the fields.
 */
public class DayRepaymentRecordAdapter$ViewHolder$$ViewBinder<T extends DayRepaymentRecordAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id stops binding with an error that names the quoted
    // field, and a view of the wrong type fails in castView.
    view = finder.findRequiredView(source, R.id.repay_type_tv, "field 'mRepayTypeTv'");
    target.mRepayTypeTv = finder.castView(view, R.id.repay_type_tv, "field 'mRepayTypeTv'");
    view = finder.findRequiredView(source, R.id.repay_amount_tv, "field 'mRepayAmountTv'");
    target.mRepayAmountTv = finder.castView(view, R.id.repay_amount_tv, "field 'mRepayAmountTv'");
    view = finder.findRequiredView(source, R.id.repay_status_tv, "field 'mRepayStatusTv'");
    target.mRepayStatusTv = finder.castView(view, R.id.repay_status_tv, "field 'mRepayStatusTv'");
  }

  @Override
  public void unbind(T target) {
    target.mRepayTypeTv = null;
    target.mRepayAmountTv = null;
    target.mRepayStatusTv = null;
  }
}
