/*
 * Fills the two text fields of the income list holder from a row view. bind fails if either id is
 * absent from that view, and unbind nulls both.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by BalanceFinancialIncomeAdapter$ViewHolder's annotations; unbind clears the fields.
 */
public class BalanceFinancialIncomeAdapter$ViewHolder$$ViewBinder<T extends BalanceFinancialIncomeAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // ButterKnife.bind(holder, convertView) in the adapter reaches this once per new row view.
    view = finder.findRequiredView(source, R.id.profitDate_tv, "field 'profitDate_tv'");
    target.profitDate_tv = finder.castView(view, R.id.profitDate_tv, "field 'profitDate_tv'");
    view = finder.findRequiredView(source, R.id.profit_tv, "field 'profit_tv'");
    target.profit_tv = finder.castView(view, R.id.profit_tv, "field 'profit_tv'");
  }

  @Override
  public void unbind(T target) {
    target.profitDate_tv = null;
    target.profit_tv = null;
  }
}
