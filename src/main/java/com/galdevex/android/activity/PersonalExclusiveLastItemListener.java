/*
 * Starts load-more on the activity's pull-to-refresh list view as soon as the last list item
 * becomes visible, without waiting for a pull-up gesture.
 */
package com.galdevex.android.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PersonalExclusiveLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final PersonalExclusiveActivity activity;

    PersonalExclusiveLastItemListener(PersonalExclusiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        this.activity.mPullRefreshListView.startLoadingMore();
    }
}
