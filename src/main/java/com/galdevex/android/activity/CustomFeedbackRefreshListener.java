/*
 * Turns a pull-to-refresh gesture on the feedback reply list into a sync of the feedback
 * conversation through the activity.
 */
package com.galdevex.android.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CustomFeedbackRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final CustomFeedbackActivity activity;

    CustomFeedbackRefreshListener(CustomFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // The spinner is stopped later by the sync listener when developer replies arrive.
        activity.syncReplies();
    }
}
