/*
 * Feeds paged reward detail into RewardMonthTotalActivity's list. Each response records the
 * current page and enables scroll-to-load-more while the page differs from the page count. It
 * completes the refresh for page 1 or the load-more for later pages, then appends the new rows.
 * Failure logs, ends any refresh, and replaces the data with an empty result before redrawing.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class RewardListCallback extends ResultCallback<BaseResult> {
    final RewardMonthTotalActivity activity;

    RewardListCallback(RewardMonthTotalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException exception) {
        ErrorLogger.logMessage(exception.getMessage());

        if (activity.mPullRefreshListView.isRefreshing()) {
            activity.mPullRefreshListView.onRefreshComplete();
            activity.mPullRefreshListView.onLoadMoreComplete();
        }

        activity.data = new BaseResult(true);
        activity.refreshAdapter();
    }

    @Override
    public void onSuccess(BaseResult result) {
        activity.page = result.getInt("currentPage");
        // Page 3 of 5 leaves loading enabled; page 5 of 5 turns it off.
        boolean hasMore = activity.page != result.getInt("pageCount");
        activity.mPullRefreshListView.setScrollLoadMore(hasMore);

        if (activity.page == 1) {
            activity.mPullRefreshListView.onRefreshComplete();
        } else {
            activity.mPullRefreshListView.onLoadMoreComplete();
        }
        if (result.getBoolean("success")) {
            BaseResult dataResult = result.getResult("data");
            if (dataResult != null) {
                // Rows are appended, so the data has to be cleared before page 1 is requested
                // again.
                activity.data.addAll(dataResult);
            }

            activity.refreshAdapter();
        } else {
            String errorMsg = result.getString("message");
            onFailure(new RequestException(2002, errorMsg));
            if (result.getBoolean("mustLogin")) {
                activity.navigateLogin();
            }
        }
    }
}
