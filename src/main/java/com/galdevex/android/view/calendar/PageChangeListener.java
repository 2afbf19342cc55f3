package com.galdevex.android.view.calendar;

import android.support.v4.view.dc;

/**
 * Only a_ does work: it passes the page index to onPageSelected. a and b are left empty.
 */
class PageChangeListener implements dc {
  final CalendarViewPager$$ViewBinder binder;
  final CalendarViewPager pager;

  PageChangeListener(CalendarViewPager$$ViewBinder binder, CalendarViewPager pager) {
    this.binder = binder;
    this.pager = pager;
  }

  @Override public void a_(int p0) {
    pager.onPageSelected(p0);
  }

  @Override public void a(int p0, float p1, int p2) {
  }

  @Override public void b(int p0) {
  }
}
