/*
 * Looks up each required view in the inflated layout by resource id, casts it into the matching
 * IncomeFragment field, and routes the income toggle's checked-change events to monthWeekChange.
 * bind must run before the fragment reads these fields, and unbind sets only the four view fields
 * back to null.
 */
package com.galdevex.android.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by IncomeFragment's annotations; unbind clears the fields.
 */
public class IncomeFragment$$ViewBinder<T extends IncomeFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field in its message, so every one of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.income_chart, "field 'mLineChart'");
    target.mLineChart = finder.castView(view, R.id.income_chart, "field 'mLineChart'");
    view = finder.findRequiredView(source, R.id.tv_total_earn, "field 'mTotalEarnTv'");
    target.mTotalEarnTv = finder.castView(view, R.id.tv_total_earn, "field 'mTotalEarnTv'");
    view = finder.findRequiredView(source, R.id.tv_yesterday_earn, "field 'mYesterdayEarnTv'");
    target.mYesterdayEarnTv = finder.castView(view, R.id.tv_yesterday_earn, "field 'mYesterdayEarnTv'");
    view = finder.findRequiredView(source, R.id.tv_yesterday_tip_earn, "field 'mYesterdayEarnTipTv'");
    target.mYesterdayEarnTipTv = finder.castView(view, R.id.tv_yesterday_tip_earn, "field 'mYesterdayEarnTipTv'");
    // The toggle is not kept in a field. It is looked up only so its listener can pass the button
    // and its checked state to monthWeekChange, which switches the chart between week and month.
    view = finder.findRequiredView(source, R.id.toggle_income, "method 'monthWeekChange'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.monthWeekChange(p0, p1);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mLineChart = null;
    target.mTotalEarnTv = null;
    target.mYesterdayEarnTv = null;
    target.mYesterdayEarnTipTv = null;
  }
}
