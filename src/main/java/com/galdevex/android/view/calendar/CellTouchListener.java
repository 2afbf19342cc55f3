/*
 * Turns a touched cell into a date, using the page's year, the cell's type as month and its number
 * as day, and passes the date with the page to the pager's date listener.
 */
package com.galdevex.android.view.calendar;

import java.util.Calendar;

class CellTouchListener implements OnCellTouchListener {
  final MonthPagerAdapter adapter;
  final CalendarDay monthView;

  CellTouchListener(MonthPagerAdapter adapter, CalendarDay monthView) {
    this.adapter = adapter;
    this.monthView = monthView;
  }

  @Override public void onCellTouch(Cell cell) {
    Calendar c = Calendar.getInstance();
    c.set(monthView.getYear(), cell.getType(), cell.getNumber());
    //type是月份，number是日
    adapter.calendarPager.dateSelectListener.onDateClick(monthView, c.getTime());
  }
}
