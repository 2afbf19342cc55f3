/*
 * Connects a RepaymentCalendarActivity's calendar pager, its list and its text views to the
 * activity's fields through the Finder, casting each to its declared type. No listeners are
 * attached here, and unbind sets the same six fields back to null.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Every lookup uses findRequiredView, so a layout lacking any one of these ids fails during bind
 * and the error names the field.
 */
public class RepaymentCalendarActivity$$ViewBinder<T extends com.galdevex.android.activity.RepaymentCalendarActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.repayment_calendar_calendarviewpager, "field 'mCalendarViewPager'");
    target.mCalendarViewPager = finder.castView(view, R.id.repayment_calendar_calendarviewpager, "field 'mCalendarViewPager'");
    view = finder.findRequiredView(source, R.id.repayment_calendar_nodata, "field 'mNoDataTv'");
    target.mNoDataTv = finder.castView(view, R.id.repayment_calendar_nodata, "field 'mNoDataTv'");
    view = finder.findRequiredView(source, R.id.detail_layout_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.detail_layout_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.repayment_calendar_selectdate, "field 'selectDate_tv'");
    target.selectDate_tv = finder.castView(view, R.id.repayment_calendar_selectdate, "field 'selectDate_tv'");
    view = finder.findRequiredView(source, R.id.repayment_calendar_amount_tv, "field 'mAmountTv'");
    target.mAmountTv = finder.castView(view, R.id.repayment_calendar_amount_tv, "field 'mAmountTv'");
    view = finder.findRequiredView(source, R.id.repayment_calendar_listview_ll, "field 'mListViewLl'");
    target.mListViewLl = finder.castView(view, R.id.repayment_calendar_listview_ll, "field 'mListViewLl'");
  }

  @Override
  public void unbind(T target) {
    // Clears only the field references; the views and any adapter already set on the list are not
    // touched.
    target.mCalendarViewPager = null;
    target.mNoDataTv = null;
    target.mListView = null;
    target.selectDate_tv = null;
    target.mAmountTv = null;
    target.mListViewLl = null;
  }
}
