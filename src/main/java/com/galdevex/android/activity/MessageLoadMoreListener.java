/*
 * The pull-to-refresh list calls onLastItemVisible when its last row shows, and the call is passed
 * straight to MessageCenterActivity.onLoading.
 */
package com.galdevex.android.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Reaching the last message loads the next page.
 */
class MessageLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final MessageCenterActivity activity;

    MessageLoadMoreListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        activity.onLoading();
    }
}
