/*
 * Passes a click on the next-month label to the pager's nextMonthClick, which moves the pager
 * forward one page; the debouncing base class decides when doClick runs.
 */
package com.galdevex.android.view.calendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextMonthClickListener extends DebouncingOnClickListener {
  final CalendarViewPager$$ViewBinder binder;
  final CalendarViewPager pager;

  NextMonthClickListener(CalendarViewPager$$ViewBinder binder, CalendarViewPager pager) {
    this.binder = binder;
    this.pager = pager;
  }

  @Override public void doClick(View p0) {
    pager.nextMonthClick();
  }
}
