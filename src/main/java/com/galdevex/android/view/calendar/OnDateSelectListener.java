package com.galdevex.android.view.calendar;

import java.util.Date;

/**
 * listener for click and month change events
 */
public interface OnDateSelectListener {
    void onDateClick(CalendarDay view, Date date);

    /**
     * currentMonth arrives 1-based (1 = January), unlike the helper's 0-based month.
     */
    void onMonthChanged(int currentYear, int currentMonth);
}
