/*
 * Copies the four text views of a repayment row (date, subject, state and amount) into an
 * InvestmentDetailAdapter.ViewHolder by id. unbind resets those four fields to null.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by ViewHolder's annotations; unbind clears the fields.
 */
public class InvestmentDetailAdapter$ViewHolder$$ViewBinder<T extends InvestmentDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field if the id is absent from the row,
    // and castView fails if the found view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.repayment_date_tv, "field 'repayment_date_tv'");
    target.repayment_date_tv = finder.castView(view, R.id.repayment_date_tv, "field 'repayment_date_tv'");
    view = finder.findRequiredView(source, R.id.subject_tv, "field 'subject_tv'");
    target.subject_tv = finder.castView(view, R.id.subject_tv, "field 'subject_tv'");
    view = finder.findRequiredView(source, R.id.state_tv, "field 'state_tv'");
    target.state_tv = finder.castView(view, R.id.state_tv, "field 'state_tv'");
    view = finder.findRequiredView(source, R.id.amount_tv, "field 'amount_tv'");
    target.amount_tv = finder.castView(view, R.id.amount_tv, "field 'amount_tv'");
  }

  @Override
  public void unbind(T target) {
    target.repayment_date_tv = null;
    target.subject_tv = null;
    target.state_tv = null;
    target.amount_tv = null;
  }
}
