/*
 * Handles each page response for the profit history list: it updates the activity's page counter
 * and load-more flag, closes the matching refresh or load-more indicator, and appends the
 * "historyProfitVos" items to the shared detailData before redrawing. Failures, whether from the
 * request or from a response whose success flag is false, go through onFailure, which logs them
 * and shows the error state. A response that asks for login also sends the user to the login
 * screen.
 */
package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class CurrentProfitDetailCallback extends ResultCallback<BaseResult> {
    final CurrentProfitDetailActivity activity;

    CurrentProfitDetailCallback(CurrentProfitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        if (activity.mPullRefreshListView.isRefreshing()) {
            activity.mPullRefreshListView.onRefreshComplete();
            activity.mPullRefreshListView.onLoadMoreComplete();
        }
        activity.showError(e);
    }

    @Override
    public void onSuccess(BaseResult response) {
        // Incremented before success is checked; a failed response steps the page count back below.
        // With a pageCount of 2, load-more turns off after the second response.
        activity.pageIndex++;
        int pageCount = response.getInt("pageCount");
        activity.mPullRefreshListView.setScrollLoadMore(activity.pageIndex != pageCount);   //加载更多标志设置
        // The first counted response ends a pull-to-refresh; every later one ends a load-more.
        if (activity.pageIndex == 1) {
            activity.mPullRefreshListView.onRefreshComplete();
        } else {
            activity.mPullRefreshListView.onLoadMoreComplete();
        }
        boolean success = response.getBoolean("success");
        if (!success) {
            activity.pageIndex--;
            String message = response.getString("message");
            // The error is shown through onFailure first, and the login redirect follows when the
            // response sets mustLogin.
            this.onFailure(new RequestException(2002, message));

            //处理登录回调
            boolean mustLogin = response.getBoolean("mustLogin");
            if (mustLogin) {
                activity.navigateLogin();
            }
        } else {

            //绑定公用信息
            BaseResult data = response.getResult("historyProfitVos");
            // Items are appended, not replaced, so detailData builds up page by page.
            if (data != null) {
                activity.detailData.addAll(data);
            }

            // Because the check covers all accumulated data, an empty later page still shows the
            // content gathered from earlier pages. Only an empty first result shows the 2001
            // empty-state hint.
            if (activity.detailData.isEmpty()) {
                this.onFailure(new RequestException(2001, activity.getString(R.string.hint_state_empty)));
            } else {
                activity.showContent();
                activity.refreshAdapter();
            }
        }


    }
}
