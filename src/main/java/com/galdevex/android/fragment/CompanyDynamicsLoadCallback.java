/*
 * Loads pages of the "data" list into CompanyDynamicsFragment.resultData. It also keeps
 * currentPage, scroll loading and the list indicators in step with each reply. A failed reply, an
 * empty list the fragment allows to show, or a request error goes through onFailure, which logs
 * the error, stops the spinners and shows the error. A failed reply flagged mustLogin also opens
 * login.
 */
package com.galdevex.android.fragment;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.galdevex.android.R;

class CompanyDynamicsLoadCallback extends ResultCallback<BaseResult> {
    final CompanyDynamicsFragment fragment;

    CompanyDynamicsLoadCallback(CompanyDynamicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(RequestException error) {
        ErrorLogger.logError(error.getMessage());
        // 加载更多
        if (fragment.mPullRefreshListView.isRefreshing()) {
            fragment.mPullRefreshListView.onRefreshComplete();
            fragment.mPullRefreshListView.onLoadMoreComplete();
        }
        fragment.showError(error);
    }

    @Override
    public void onSuccess(BaseResult result) {
        fragment.currentPage = result.getInt("currentPage");
        // For example, currentPage 3 with pageCount 3 disables scroll loading, and currentPage 1
        // with pageCount 3 enables it.
        boolean canMore = fragment.currentPage != result.getInt("pageCount");
        fragment.mPullRefreshListView.setScrollLoadMore(canMore);
        // 加载完成
        if (fragment.currentPage == 1) {
            fragment.mPullRefreshListView.onRefreshComplete();
        } else {
            fragment.mPullRefreshListView.onLoadMoreComplete();
        }

        // Paging state is set before this check, so it also changes when the reply reports
        // failure.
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
                // Each reply appends to resultData; this callback never clears it, so pages build
                // up in order.
                fragment.resultData.addAll(data);
            }

            // If canShowEmpty is false, an empty list still goes through hideLoading and
            // updateAdapter instead of showing an error.
            if (fragment.resultData.isEmpty() && fragment.canShowEmpty()) {
                onFailure(new RequestException(2001, fragment.getString(R.string.txt_no_data)));

            } else {
                // 隐藏加载
                fragment.hideLoading();
                // 更新适配器
                fragment.updateAdapter();
            }
        }
    }
}
