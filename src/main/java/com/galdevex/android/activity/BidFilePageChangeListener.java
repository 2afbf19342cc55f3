/*
 * Keeps BidFileActivity's page counter in step with its file pager; only page selection matters,
 * and scroll events are ignored.
 */
package com.galdevex.android.activity;

import android.support.v4.view.ViewPager;

/**
 * Shows which file is on screen, e.g. "2/3".
 */
class BidFilePageChangeListener implements ViewPager.OnPageChangeListener {
    final BidFileActivity activity;

    BidFilePageChangeListener(BidFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so the first of three files reads 1/3 and the last reads 3/3.
        BidFileActivity.getPageIndexView(activity).setText(
                (position + 1) + "/" + BidFileActivity.getFilePaths(activity).size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
