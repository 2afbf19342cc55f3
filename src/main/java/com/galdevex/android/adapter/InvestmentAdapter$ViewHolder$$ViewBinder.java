/*
 * Binds the twelve text views of an InvestmentAdapter.ViewHolder from a row view and clears them
 * on unbind. bind looks up each view by id with findRequiredView, casts it with castView and
 * writes the result into the matching holder field. unbind writes null into the same twelve
 * fields, so the holder no longer keeps the row's views.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by ViewHolder's annotations; unbind clears the fields.
 */
public class InvestmentAdapter$ViewHolder$$ViewBinder<T extends InvestmentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id ends binding with an error whose text includes the quoted field description, so
    // every id listed here must exist in each row layout bound through this class.
    view = finder.findRequiredView(source, R.id.investment_item_bidTitle_tv, "field 'bidTitle_tv'");
    target.bidTitle_tv = finder.castView(view, R.id.investment_item_bidTitle_tv, "field 'bidTitle_tv'");
    view = finder.findRequiredView(source, R.id.investment_item_type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.investment_item_type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.investment_item_term_tv, "field 'term_tv'");
    target.term_tv = finder.castView(view, R.id.investment_item_term_tv, "field 'term_tv'");
    view = finder.findRequiredView(source, R.id.investment_item_annual_tv, "field 'annual_rate_tv'");
    target.annual_rate_tv = finder.castView(view, R.id.investment_item_annual_tv, "field 'annual_rate_tv'");
    view = finder.findRequiredView(source, R.id.investment_item_investamount_tv, "field 'investAmount_tv'");
    target.investAmount_tv = finder.castView(view, R.id.investment_item_investamount_tv, "field 'investAmount_tv'");
    view = finder.findRequiredView(source, R.id.investment_item_coupon_tv, "field 'couponAmount_tv'");
    target.couponAmount_tv = finder.castView(view, R.id.investment_item_coupon_tv, "field 'couponAmount_tv'");
    // finishDate_tv is looked up by investAndPay_item_time_tv, an id whose name differs from the
    // field's; this pairing is the only thing that connects them.
    view = finder.findRequiredView(source, R.id.investAndPay_item_time_tv, "field 'finishDate_tv'");
    target.finishDate_tv = finder.castView(view, R.id.investAndPay_item_time_tv, "field 'finishDate_tv'");
    // The last five views have ids without the investment_item prefix. InvestmentAdapter rewrites
    // their texts according to its product type.
    view = finder.findRequiredView(source, R.id.to_payAmount_tv, "field 'to_payAmount_tv'");
    target.to_payAmount_tv = finder.castView(view, R.id.to_payAmount_tv, "field 'to_payAmount_tv'");
    view = finder.findRequiredView(source, R.id.start_interest_day_tv, "field 'start_interest_day_tv'");
    target.start_interest_day_tv = finder.castView(view, R.id.start_interest_day_tv, "field 'start_interest_day_tv'");
    view = finder.findRequiredView(source, R.id.title_wait_interest_tv, "field 'title_wait_interest_tv'");
    target.title_wait_interest_tv = finder.castView(view, R.id.title_wait_interest_tv, "field 'title_wait_interest_tv'");
    view = finder.findRequiredView(source, R.id.title_date_tv, "field 'title_date_tv'");
    target.title_date_tv = finder.castView(view, R.id.title_date_tv, "field 'title_date_tv'");
    view = finder.findRequiredView(source, R.id.title_end_date_tv, "field 'title_end_date_tv'");
    target.title_end_date_tv = finder.castView(view, R.id.title_end_date_tv, "field 'title_end_date_tv'");
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the order they were bound. After unbind, any call on a holder view
    // before the next bind throws NullPointerException.
    target.bidTitle_tv = null;
    target.type_tv = null;
    target.term_tv = null;
    target.annual_rate_tv = null;
    target.investAmount_tv = null;
    target.couponAmount_tv = null;
    target.finishDate_tv = null;
    target.to_payAmount_tv = null;
    target.start_interest_day_tv = null;
    target.title_wait_interest_tv = null;
    target.title_date_tv = null;
    target.title_end_date_tv = null;
  }
}
