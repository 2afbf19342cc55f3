/*
 * Handles a page of notices for NoticeActivity. A failed request or a refused reply stops both
 * list spinners and shows the message. A good page sets currentPage, stops the matching spinner
 * and sets load-more from the page count. It then appends the rows to noticeData and refreshes the
 * adapter.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

/**
 * A page of notices is added to those already shown; load-more stops at the last page.
 */
class NoticeListCallback extends ResultCallback<BaseResult> {
    final NoticeActivity activity;

    NoticeListCallback(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.mPullRefreshListView.onRefreshComplete();
        activity.mPullRefreshListView.onLoadMoreComplete();
        activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (!result.getBoolean("success")) {
            onFailure(new RequestException(2002, result.getString("message")));
            return;
        }
        activity.currentPage = result.getInt("currentPage");
        // Page 1 or below counts as a refresh, so only the refresh spinner stops. Page 2 and up
        // stop the load-more spinner instead.
        if (activity.currentPage <= 1) {
            activity.mPullRefreshListView.onRefreshComplete();
        } else {
            activity.mPullRefreshListView.onLoadMoreComplete();
        }
        // For example, page 4 of 4 turns load-more off, and page 1 of 4 leaves it on.
        activity.mPullRefreshListView.setScrollLoadMore(activity.currentPage < result.getInt("pageCount"));
        BaseResult data = result.getResult("data");
        if (data != null) {
            activity.noticeData.addAll(data);
        }
        activity.updateAdapter();
    }
}
