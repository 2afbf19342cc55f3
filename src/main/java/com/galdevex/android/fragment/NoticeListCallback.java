/*
 * Appends each page of the "data" list to NoticeFragment.dataSet and tracks the page in pageIndex,
 * turning scroll loading on until the last page arrives. A failed reply, an empty set the fragment
 * allows to show, or a request error goes through onFailure, which logs the error, stops the
 * indicators and shows the error. Unlike the other list callbacks, it does not check mustLogin.
 */
package com.galdevex.android.fragment;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.galdevex.android.R;

class NoticeListCallback extends ResultCallback<BaseResult> {
    final NoticeFragment fragment;

    NoticeListCallback(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(RequestException error) {
        ErrorLogger.logError(error.getMessage());
        // Both indicators are stopped, since a failure may follow either a refresh or a load-more
        // request.
        if (fragment.mPullRefreshListView.isRefreshing()) {
            fragment.mPullRefreshListView.onRefreshComplete();
            fragment.mPullRefreshListView.onLoadMoreComplete();
        }
        fragment.showError(error);
    }

    @Override
    public void onSuccess(BaseResult result) {
        fragment.pageIndex = result.getInt("currentPage");
        // For example, pageIndex 4 with pageCount 4 stops scroll loading, and pageIndex 2 with
        // pageCount 4 leaves it on.
        boolean canMore = fragment.pageIndex != result.getInt("pageCount");
        fragment.mPullRefreshListView.setScrollLoadMore(canMore);
        // 加载完成
        if (fragment.pageIndex == 1) {
            fragment.mPullRefreshListView.onRefreshComplete();
        } else {
            fragment.mPullRefreshListView.onLoadMoreComplete();
        }

        boolean success = result.getBoolean("success");
        if (!success) {
            String message = result.getString("message");
            onFailure(new RequestException(2002, message));

        } else {
            BaseResult data = result.getResult("data");
            if (null != data) {
                // Pages accumulate in dataSet; this callback never clears it.
                fragment.dataSet.addAll(data);
            }

            // An empty dataSet shows the code-2001 error only when canShowEmpty allows it;
            // otherwise loading is hidden and the adapter is refreshed as usual.
            if (fragment.dataSet.isEmpty() && fragment.canShowEmpty()) {
                onFailure(new RequestException(2001, fragment.getString(R.string.txt_no_data)));

            } else {
                // 隐藏加载
                fragment.hideLoading();
                // 更新适配器
                fragment.refreshAdapter();
            }
        }
    }
}
