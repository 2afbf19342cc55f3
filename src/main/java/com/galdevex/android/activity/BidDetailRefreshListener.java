/*
 * Hooks BidDetailActivity's pull-to-refresh scroll view: a pull calls onLoading to request the
 * detail again, and BidDetailCallback later ends the refresh indicator.
 */
package com.galdevex.android.activity;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling down loads the detail again over the shown one.
 */
class BidDetailRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    final BidDetailActivity activity;

    BidDetailRefreshListener(BidDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        activity.onLoading();
    }
}
