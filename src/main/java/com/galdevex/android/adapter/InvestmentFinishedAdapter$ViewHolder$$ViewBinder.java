/*
 * Binds the seven TextView fields of an InvestmentFinishedAdapter$ViewHolder to the views of one
 * row, and clears them again. ButterKnife.bind in InvestmentFinishedAdapter.getView reaches bind.
 * It finds each view by resource id under the source row and casts it to the field's declared
 * type. unbind sets the same seven fields back to null, so the holder no longer refers to the
 * row's views.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

public class InvestmentFinishedAdapter$ViewHolder$$ViewBinder<T extends InvestmentFinishedAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Every lookup is required. A row that lacks any of these ids stops binding with an error that
    // names the field through the description string, so no field is left silently null.
    View view;
    view = finder.findRequiredView(source, R.id.bidTitle_tv, "field 'bidTitle_tv'");
    target.bidTitle_tv = finder.castView(view, R.id.bidTitle_tv, "field 'bidTitle_tv'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.investAmount_tv, "field 'investAmount_tv'");
    target.investAmount_tv = finder.castView(view, R.id.investAmount_tv, "field 'investAmount_tv'");
    view = finder.findRequiredView(source, R.id.paidAmount_tv, "field 'paidAmount_tv'");
    target.paidAmount_tv = finder.castView(view, R.id.paidAmount_tv, "field 'paidAmount_tv'");
    view = finder.findRequiredView(source, R.id.topayAmount_tv, "field 'topayAmount_tv'");
    target.topayAmount_tv = finder.castView(view, R.id.topayAmount_tv, "field 'topayAmount_tv'");
    view = finder.findRequiredView(source, R.id.paymentPlan_tv, "field 'paymentPlan_tv'");
    target.paymentPlan_tv = finder.castView(view, R.id.paymentPlan_tv, "field 'paymentPlan_tv'");
    view = finder.findRequiredView(source, R.id.agreement_tv, "field 'agreement_tv'");
    target.agreement_tv = finder.castView(view, R.id.agreement_tv, "field 'agreement_tv'");
  }

  @Override
  public void unbind(T target) {
    target.bidTitle_tv = null;
    target.type_tv = null;
    target.investAmount_tv = null;
    target.paidAmount_tv = null;
    target.topayAmount_tv = null;
    target.paymentPlan_tv = null;
    target.agreement_tv = null;
  }
}
