/*
 * Builds a CalendarDay page for each pager position on demand. Each page starts from the pager's
 * base year and month and is stepped one month for each page it lies from the initial position.
 * destroyItem removes the page's view from the container again.
 */
package com.galdevex.android.view.calendar;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter for the displaying months. Contain the MonthView
 */
public class MonthPagerAdapter extends PagerAdapter {
    final CalendarViewPager calendarPager;

    public MonthPagerAdapter(CalendarViewPager pager) {
        calendarPager = pager;
    }

    @Override
    public int getCount() {
        // With Integer.MAX_VALUE pages, swiping forward has practically no end, while page 0 stays
        // the lower limit.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CalendarDay monthView = new CalendarDay(calendarPager.context, calendarPager.year, calendarPager.month);
        // The id equals the position so that CalendarViewPager.updateMonthData can find the shown
        // page with findViewById.
        monthView.setId(position);
        monthView.setClickable(true);

        if (position < calendarPager.initialPosition) {
            // Example: position 58 steps the page back two months from the base month.
            for (int i = 0; i < calendarPager.initialPosition - position; i++) {
                monthView.previousMonth();
            }
        } else if (position > calendarPager.initialPosition) {
            for (int i = 0; i < position - calendarPager.initialPosition; i++) {
                monthView.nextMonth();
            }
        }
        monthView.refresh();

        monthView.setOnCellTouchListener(new CellTouchListener(this, monthView));
        container.addView(monthView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return monthView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader classLoader) {
    }

}
