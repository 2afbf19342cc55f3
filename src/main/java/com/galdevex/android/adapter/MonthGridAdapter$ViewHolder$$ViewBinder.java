/*
 * Binds mMonthTv and mAmountTv of a MonthGridAdapter$ViewHolder to the month_tv and amount_tv
 * views of one grid cell. Both lookups are required and cast to the fields' types, and both fields
 * are nulled on unbind.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

public class MonthGridAdapter$ViewHolder$$ViewBinder<T extends MonthGridAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.month_tv, "field 'mMonthTv'");
    target.mMonthTv = finder.castView(view, R.id.month_tv, "field 'mMonthTv'");
    view = finder.findRequiredView(source, R.id.amount_tv, "field 'mAmountTv'");
    target.mAmountTv = finder.castView(view, R.id.amount_tv, "field 'mAmountTv'");
  }

  @Override
  public void unbind(T target) {
    target.mMonthTv = null;
    target.mAmountTv = null;
  }
}
