package com.galdevex.android.view.calendarview;

/**
 * Told when a date of the previous (true) or next (false) month is tapped in a CalendarView.
 */
public interface MonthChangeListener {
    void onOtherMonthClicked(boolean previous);
}
