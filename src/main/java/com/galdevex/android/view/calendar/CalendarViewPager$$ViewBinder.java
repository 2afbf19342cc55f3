/*
 * Wires a CalendarViewPager to its layout: bind looks up six required views by resource id and
 * casts each into the matching field of the target. It also attaches listeners that pass clicks on
 * the previous and next month labels, and page selection on the pager, back to the target's own
 * methods. unbind drops the same six field references.
 */
package com.galdevex.android.view.calendar;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CalendarViewPager$$ViewBinder<T extends CalendarViewPager> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624621, "field 'mPreviousMonthTv' and method 'previousMonthClick'");
    target.mPreviousMonthTv = finder.castView(view, 2131624621, "field 'mPreviousMonthTv'");
    // The same view object that was just stored in the field gets the listener, which calls the
    // target's previousMonthClick.
    view.setOnClickListener(new PreviousMonthClickListener(this, target));
    target.mCurrentMonthTv = finder.castView(finder.findRequiredView(source, 2131624622, "field 'mCurrentMonthTv'"), 2131624622, "field 'mCurrentMonthTv'");
    view = finder.findRequiredView(source, 2131624623, "field 'mNextMonthTv' and method 'nextMonthClick'");
    target.mNextMonthTv = finder.castView(view, 2131624623, "field 'mNextMonthTv'");
    view.setOnClickListener(new NextMonthClickListener(this, target));
    // Installing the page change listener here means swipes and setCurrentItem calls both reach
    // the target's onPageSelected.
    view = finder.findRequiredView(source, 2131624185, "field 'mViewPager' and method 'onPageSelected'");
    target.mViewPager = finder.castView(view, 2131624185, "field 'mViewPager'");
    ((ViewPager) view).setOnPageChangeListener(new PageChangeListener(this, target));
    target.mMonthPayTv = finder.castView(finder.findRequiredView(source, 2131624624, "field 'mMonthPayTv'"), 2131624624, "field 'mMonthPayTv'");
    target.mMonthTopayTv = finder.castView(finder.findRequiredView(source, 2131624625, "field 'mMonthTopayTv'"), 2131624625, "field 'mMonthTopayTv'");
  }

  /**
   * Clears each field that bind filled, in the same order.
   */
  @Override public void unbind(T target) {
    target.mPreviousMonthTv = null;
    target.mCurrentMonthTv = null;
    target.mNextMonthTv = null;
    target.mViewPager = null;
    target.mMonthPayTv = null;
    target.mMonthTopayTv = null;
  }
}
