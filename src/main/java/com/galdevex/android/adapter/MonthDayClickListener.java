/*
 * Passes the index of a tapped cell in a month grid to the CalendarPagerAdapter's
 * DaySelectListener, if one is set. The raw cell position is sent unchanged.
 */
package com.galdevex.android.adapter;

import android.view.View;
import android.widget.AdapterView;

class MonthDayClickListener implements AdapterView.OnItemClickListener {
    final CalendarPagerAdapter owner;

    MonthDayClickListener(CalendarPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (owner.listener != null) {
            owner.listener.onDaySelected(position);
        }
    }
}
