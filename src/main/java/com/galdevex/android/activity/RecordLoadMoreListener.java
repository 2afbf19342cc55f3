/*
 * The pull-to-refresh list calls onLastItemVisible when its last row shows, and the call is passed
 * straight to TenderRecordActivity.onLoading.
 */
package com.galdevex.android.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Reaching the last record loads the next page.
 */
class RecordLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final TenderRecordActivity activity;

    RecordLoadMoreListener(TenderRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        activity.onLoading();
    }
}
