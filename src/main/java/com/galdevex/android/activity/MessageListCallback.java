/*
 * Handles a page of messages for MessageCenterActivity through its static accessors. A good page
 * stores its number, turns load-more on only while pages remain, appends its rows to the shared
 * message list and redraws the list. onFinish stops both the refresh and load-more spinners,
 * whatever the outcome.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

/**
 * A page of messages is added to those shown; the next load asks for the page after it.
 */
class MessageListCallback extends ResultCallback<BaseResult> {
    final MessageCenterActivity activity;

    MessageListCallback(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (!result.getBoolean("success")) {
            onFailure(new RequestException(2002, result.getString("message")));
            // When the server says login is required, the activity also shows its loading view.
            if (result.getBoolean("mustLogin")) {
                MessageCenterActivity.showLoadingView(activity);
            }
            return;
        }
        int page = result.getInt("currentPage");
        MessageCenterActivity.setPageIndex(activity, page);
        // For example, page 2 of 3 keeps scroll load-more on, and page 3 of 3 turns it off.
        MessageCenterActivity.getListView(activity).setScrollLoadMore(page < result.getInt("pageCount"));
        BaseResult messages = result.getResult("data");
        // A page without a data entry still updates paging and redraws the list.
        if (messages != null) {
            MessageCenterActivity.getMessageData(activity).addAll(messages);
        }
        MessageCenterActivity.refreshList(activity);
    }

    @Override
    public void onFinish() {
        MessageCenterActivity.getListView(activity).onRefreshComplete();
        MessageCenterActivity.getListView(activity).onLoadMoreComplete();
    }
}
