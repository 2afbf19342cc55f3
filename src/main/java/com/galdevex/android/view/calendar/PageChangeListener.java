package com.galdevex.android.view.calendar;

import android.support.v4.view.ViewPager;

/**
 * Only onPageSelected does work: it passes the page index to the pager's onPageSelected. The
 * other two are left empty.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
  final CalendarViewPager$$ViewBinder binder;
  final CalendarViewPager pager;

  PageChangeListener(CalendarViewPager$$ViewBinder binder, CalendarViewPager pager) {
    this.binder = binder;
    this.pager = pager;
  }

  @Override public void onPageSelected(int p0) {
    pager.onPageSelected(p0);
  }

  @Override public void onPageScrolled(int p0, float p1, int p2) {
  }

  @Override public void onPageScrollStateChanged(int p0) {
  }
}
