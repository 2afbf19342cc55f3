/*
 * The pull-to-refresh list calls onRefresh when a pull is released. The call goes to the static
 * MessageCenterActivity.reloadMessages, which takes the activity as its argument.
 */
package com.galdevex.android.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling down loads the messages again from the first page.
 */
class MessageRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final MessageCenterActivity activity;

    MessageRefreshListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        MessageCenterActivity.reloadMessages(activity);
    }
}
