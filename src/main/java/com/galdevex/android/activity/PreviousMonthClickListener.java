/*
 * Moves the year pager back one page; the page change listener then treats the new index as the
 * year and reloads totals and details.
 */
package com.galdevex.android.activity;

import android.view.View;

class PreviousMonthClickListener implements View.OnClickListener {
    final RewardMonthTotalActivity activity;

    PreviousMonthClickListener(RewardMonthTotalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.monthPager.setCurrentItem(activity.year - 1);
    }
}
