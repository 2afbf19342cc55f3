/*
 * Receives the grid cell index that MonthDayClickListener reports for a tapped calendar cell.
 */
package com.galdevex.android.adapter;

public interface DaySelectListener {
    void onDaySelected(int date);
}
