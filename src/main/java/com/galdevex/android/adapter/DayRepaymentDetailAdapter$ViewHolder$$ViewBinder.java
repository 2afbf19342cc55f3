/*
 * Copies the product-name text view and the nested list view under a row into a
 * DayRepaymentDetailAdapter.ViewHolder. unbind sets both fields back to null, so the holder stops
 * referring to the row's views.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by ViewHolder's annotations; unbind clears the fields.
 */
public class DayRepaymentDetailAdapter$ViewHolder$$ViewBinder<T extends DayRepaymentDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row, and the quoted string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.repayment_product_tv, "field 'mProductNameTv'");
    target.mProductNameTv = finder.castView(view, R.id.repayment_product_tv, "field 'mProductNameTv'");
    view = finder.findRequiredView(source, R.id.children_listView, "field 'mChildListView'");
    target.mChildListView = finder.castView(view, R.id.children_listView, "field 'mChildListView'");
  }

  @Override
  public void unbind(T target) {
    target.mProductNameTv = null;
    target.mChildListView = null;
  }
}
