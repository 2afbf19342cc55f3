/*
 * Appends each page of the "data" list to TenderRecordFragment.data and drives the list only
 * through load-more. Once the last page arrives, it turns both scroll loading and pulling off.
 * While pages remain, it allows pulling from the end and scroll loading. Failures and an empty
 * list go through onFailure, which logs the error, stops a running load-more and shows the error.
 * Any exception in onSuccess is logged and swallowed.
 */
package com.galdevex.android.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.galdevex.android.R;

class TenderRecordLoadCallback extends ResultCallback<BaseResult> {
    final TenderRecordFragment fragment;

    TenderRecordLoadCallback(TenderRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(RequestException error) {
        ErrorLogger.logError(error.getMessage());
        // 加载更多
        if (fragment.mPullRefreshListView.isRefreshing()) {
            fragment.mPullRefreshListView.onLoadMoreComplete();
        }
        fragment.showError(error);
    }

    @Override
    public void onSuccess(BaseResult result) {
        try {
            fragment.currentPage = result.getInt("currentPage");
            // 加载完成
            fragment.mPullRefreshListView.onLoadMoreComplete();
            boolean canMore = fragment.currentPage != result.getInt("pageCount");
            // When currentPage equals pageCount, Mode.DISABLED also blocks pulling, so no further
            // page can be requested from this list. For example, page 3 of 3 disables it, and page
            // 1 of 3 allows pulling from the end.
            if (!canMore) {
                fragment.mPullRefreshListView.setScrollLoadMore(false);
                fragment.mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
            } else {
                fragment.mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                fragment.mPullRefreshListView.setScrollLoadMore(true);
            }
            // The mode is set before this check, so a refused reply still changes how the list can
            // be pulled.
            boolean success = result.getBoolean("success");
            if (!success) {
                String message = result.getString("message");
                onFailure(new RequestException(2002, message));
                // 是否需要登录
                if (result.getBoolean("mustLogin")) {
                    fragment.openLoginOrGesture();
                }

            } else {
                BaseResult data = result.getResult("data");
                if (null != data) {
                    // Rows accumulate across pages; this callback never clears data.
                    fragment.data.addAll(data);
                }

                // An empty list always raises the code-2001 error here, with no canShowEmpty
                // check.
                if (fragment.data.isEmpty()) {
                    onFailure(new RequestException(2001, fragment.getString(R.string.txt_no_data)));

                } else {
                    // 隐藏加载
                    fragment.hideLoading();
                    // 更新到页面
                    fragment.refreshAdapter();
                }
            }

        } catch (Exception e) {
            // An exception is logged and dropped, so views updated before the throw keep their new
            // state and the rest of the reply is ignored.
            ErrorLogger.logException(e);
        }
    }
}
