/*
 * Binds the sixteen fields of an InvestmentHoldingAdapter$ViewHolder, fifteen TextViews and one
 * LinearLayout, to the views of one row, and clears them again. ButterKnife.bind in
 * InvestmentHoldingAdapter.getView reaches bind. It looks up each field's resource id under the
 * source row and casts the view found to the field's declared type. unbind sets the same sixteen
 * fields back to null, so the holder stops referring to the row's views.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

public class InvestmentHoldingAdapter$ViewHolder$$ViewBinder<T extends InvestmentHoldingAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Lookups run in field declaration order, and each one is required. The first id missing from
    // the row stops binding with an error that names its field through the description string, and
    // the fields after it stay unset.
    View view;
    view = finder.findRequiredView(source, R.id.bidTitle_tv, "field 'bidTitle_tv'");
    target.bidTitle_tv = finder.castView(view, R.id.bidTitle_tv, "field 'bidTitle_tv'");
    view = finder.findRequiredView(source, R.id.couponAmount_tv, "field 'couponAmount_tv'");
    target.couponAmount_tv = finder.castView(view, R.id.couponAmount_tv, "field 'couponAmount_tv'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.investAmount_tv, "field 'investAmount_tv'");
    target.investAmount_tv = finder.castView(view, R.id.investAmount_tv, "field 'investAmount_tv'");
    view = finder.findRequiredView(source, R.id.paidAmount_tv, "field 'paidAmount_tv'");
    target.paidAmount_tv = finder.castView(view, R.id.paidAmount_tv, "field 'paidAmount_tv'");
    view = finder.findRequiredView(source, R.id.topayAmount_tv, "field 'topayAmount_tv'");
    target.topayAmount_tv = finder.castView(view, R.id.topayAmount_tv, "field 'topayAmount_tv'");
    // castView is generic, so here it casts to LinearLayout, the type of detail_ll. The view with
    // this id must therefore be a LinearLayout or a subclass, and any other type fails with the
    // field named in the error.
    view = finder.findRequiredView(source, R.id.detail_ll, "field 'detail_ll'");
    target.detail_ll = finder.castView(view, R.id.detail_ll, "field 'detail_ll'");
    view = finder.findRequiredView(source, R.id.rate_tv, "field 'rate_tv'");
    target.rate_tv = finder.castView(view, R.id.rate_tv, "field 'rate_tv'");
    view = finder.findRequiredView(source, R.id.period_tv, "field 'period_tv'");
    target.period_tv = finder.castView(view, R.id.period_tv, "field 'period_tv'");
    view = finder.findRequiredView(source, R.id.repaymentMethod_tv, "field 'repaymentMethod_tv'");
    target.repaymentMethod_tv = finder.castView(view, R.id.repaymentMethod_tv, "field 'repaymentMethod_tv'");
    view = finder.findRequiredView(source, R.id.nextAccountDate_tv, "field 'nextAccountDate_tv'");
    target.nextAccountDate_tv = finder.castView(view, R.id.nextAccountDate_tv, "field 'nextAccountDate_tv'");
    view = finder.findRequiredView(source, R.id.startInterestDay_tv, "field 'startInterestDay_tv'");
    target.startInterestDay_tv = finder.castView(view, R.id.startInterestDay_tv, "field 'startInterestDay_tv'");
    view = finder.findRequiredView(source, R.id.finishDate_tv, "field 'finishDate_tv'");
    target.finishDate_tv = finder.castView(view, R.id.finishDate_tv, "field 'finishDate_tv'");
    view = finder.findRequiredView(source, R.id.detail_tv, "field 'detail_tv'");
    target.detail_tv = finder.castView(view, R.id.detail_tv, "field 'detail_tv'");
    view = finder.findRequiredView(source, R.id.paymentPlan_tv, "field 'paymentPlan_tv'");
    target.paymentPlan_tv = finder.castView(view, R.id.paymentPlan_tv, "field 'paymentPlan_tv'");
    view = finder.findRequiredView(source, R.id.agreement_tv, "field 'agreement_tv'");
    target.agreement_tv = finder.castView(view, R.id.agreement_tv, "field 'agreement_tv'");
  }

  @Override
  public void unbind(T target) {
    target.bidTitle_tv = null;
    target.couponAmount_tv = null;
    target.type_tv = null;
    target.investAmount_tv = null;
    target.paidAmount_tv = null;
    target.topayAmount_tv = null;
    target.detail_ll = null;
    target.rate_tv = null;
    target.period_tv = null;
    target.repaymentMethod_tv = null;
    target.nextAccountDate_tv = null;
    target.startInterestDay_tv = null;
    target.finishDate_tv = null;
    target.detail_tv = null;
    target.paymentPlan_tv = null;
    target.agreement_tv = null;
  }
}
