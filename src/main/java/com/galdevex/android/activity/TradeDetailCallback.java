/*
 * Loads paged trade detail into TradeDetailActivity. Each response records the page, toggles
 * load-more, ends the matching refresh or load-more, and appends its rows to tradeData. If the
 * list is still empty afterwards it is turned into a failure with code 2001; otherwise the content
 * is shown and the adapter bound. onFailure ends any refresh and shows the error view, and only
 * for code 2001 attaches a retry that calls openBids.
 */
package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class TradeDetailCallback extends ResultCallback<BaseResult> {

    final TradeDetailActivity activity;

    TradeDetailCallback(TradeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException exception) {
        ErrorLogger.logMessage(exception.getMessage());
        if (activity.mPullRefreshListView.isRefreshing()) {
            activity.mPullRefreshListView.onRefreshComplete();
            activity.mPullRefreshListView.onLoadMoreComplete();
        }
        activity.showError(exception);
        // Server errors arrive here with code 2002 and leave the error button's listener as it
        // was.
        if (exception.getErrorCode() == 2001) {
            activity.errorView.setErrorButtonClick(new TradeDetailErrorListener(this));
        }
    }

    @Override
    public void onSuccess(BaseResult result) {
        activity.currentPage = result.getInt("currentPage");
        // With currentPage 2 and pageCount 2, hasMore is false and load-more stops.
        boolean hasMore = activity.currentPage != result.getInt("pageCount");
        activity.mPullRefreshListView.setScrollLoadMore(hasMore);
        if (activity.currentPage == 1) {
            activity.mPullRefreshListView.onRefreshComplete();
        } else {
            activity.mPullRefreshListView.onLoadMoreComplete();
        }
        if (result.getBoolean("success")) {
            BaseResult dataResult = result.getResult("data");
            if (dataResult != null) {
                activity.tradeData.addAll(dataResult);
            }

            if (activity.tradeData.isEmpty()) { //返回无数据
                onFailure(new RequestException(2001, activity.getString(R.string.pull_to_refresh_refreshing_label)));
            } else {
                activity.showContent();
                activity.bindAdapter();
            }
        } else {
            String errorMsg = result.getString("message");
            onFailure(new RequestException(2002, errorMsg));
            if (result.getBoolean("mustLogin")) {
                activity.navigateLogin();
            }
        }
    }
}
