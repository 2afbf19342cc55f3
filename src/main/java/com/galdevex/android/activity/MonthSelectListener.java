/*
 * Reacts to a month tap in the adapter. The zero-based index becomes a one-based month (index 0
 * gives month 1, matching the 1..12 keys of the totals map), is highlighted on the current year
 * page, and only the month detail is reloaded.
 */
package com.galdevex.android.activity;

import com.galdevex.android.adapter.DaySelectListener;

class MonthSelectListener implements DaySelectListener {
    final RewardMonthTotalActivity activity;

    MonthSelectListener(RewardMonthTotalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDaySelected(int month) {
        activity.month = month + 1;
        activity.monthAdapter.updateMonth(activity.monthPager.getCurrentItem(), activity.month);
        activity.resetAndRefreshAdapter();
        activity.loadMonthDetail();
    }
}
