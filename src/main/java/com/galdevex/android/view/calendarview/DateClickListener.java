package com.galdevex.android.view.calendarview;

/**
 * Told when a date of the shown month is tapped in a CalendarView.
 */
public interface DateClickListener {
    void onDateClick();
}
