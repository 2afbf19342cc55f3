package com.galdevex.android.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling down loads the tender records again from the first page.
 */
class RecordRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final TenderRecordActivity activity;

    RecordRefreshListener(TenderRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.refreshData();
    }
}
