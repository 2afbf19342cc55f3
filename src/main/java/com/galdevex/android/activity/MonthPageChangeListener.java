/*
 * When the year pager settles on a page, the page index becomes the activity's year and the header
 * shows it. The list is then reset before month totals and month details are reloaded for that
 * year. Scroll callbacks are ignored.
 */
package com.galdevex.android.activity;

import android.support.v4.view.ViewPager;

class MonthPageChangeListener implements ViewPager.OnPageChangeListener {
    final RewardMonthTotalActivity activity;

    MonthPageChangeListener(RewardMonthTotalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The page position is used directly as the year value shown, which is why the previous
        // and next listeners move the pager by exactly one.
        activity.year = position;
        activity.yearMonthText.setText(String.valueOf(activity.year));
        activity.resetAndRefreshAdapter();
        activity.loadMonthTotal();
        activity.loadMonthDetail();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
