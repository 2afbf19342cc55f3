/*
 * Passes a click on the previous-month label to the pager's previousMonthClick, which moves the
 * pager back one page; the debouncing base class decides when doClick runs.
 */
package com.galdevex.android.view.calendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviousMonthClickListener extends DebouncingOnClickListener {
  final CalendarViewPager$$ViewBinder binder;
  final CalendarViewPager pager;

  PreviousMonthClickListener(CalendarViewPager$$ViewBinder binder, CalendarViewPager pager) {
    this.binder = binder;
    this.pager = pager;
  }

  @Override public void doClick(View p0) {
    pager.previousMonthClick();
  }
}
