/*
 * Appends each page of userCoupons from the reply to BonusFragment.resultData, stops the matching
 * list indicator and sets whether scroll loading may fetch more. A failed reply, an empty list
 * that the fragment allows to show, or a request error ends in onFailure. onFailure logs the
 * error, stops the spinners and shows the error, and for code 2001 it also swaps the error image.
 */
package com.galdevex.android.fragment;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.galdevex.android.R;

class BonusLoadCallback extends ResultCallback<BaseResult> {
    final BonusFragment fragment;

    BonusLoadCallback(BonusFragment fragment) {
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
        // 无数据时显示空图片
        if (error.getErrorCode() == 2001) {
            fragment.errorView.setErrorImage(2130903113);
        }
    }

    @Override
    public void onSuccess(BaseResult result) {
        try {
            fragment.currentPage = result.getInt("currentPage");
            // More pages remain until currentPage equals pageCount. For example, page 2 of 5 keeps
            // scroll loading on, and page 5 of 5 turns it off.
            boolean canMore = fragment.currentPage != result.getInt("pageCount");
            fragment.mPullRefreshListView.setScrollLoadMore(canMore);
            // 加载完成
            if (fragment.currentPage == 1) {
                fragment.mPullRefreshListView.onRefreshComplete();
            } else {
                fragment.mPullRefreshListView.onLoadMoreComplete();
            }

            // Paging and indicators are updated before success is checked, so a failed reply still
            // changes them.
            boolean success = result.getBoolean("success");
            if (!success) {
                String message = result.getString("message");
                onFailure(new RequestException(2002, message));
                // 是否需要登录
                if (result.getBoolean("mustLogin")) {
                    fragment.openLoginOrGesture();
                }

            } else {
                BaseResult data = result.getResult("userCoupons");
                if (null != data) {
                    // Pages accumulate here, and nothing in this callback clears resultData, so
                    // rows from earlier pages stay in the list.
                    fragment.resultData.addAll(data);
                }

                // When canShowEmpty is false, an empty list skips the error and still hides
                // loading and updates the adapter.
                if (fragment.resultData.isEmpty() && fragment.canShowEmpty()) {
                    onFailure(new RequestException(2001, fragment.getString(R.string.txt_error_no_bonus)));

                } else {
                    // 隐藏加载
                    fragment.hideLoading();
                    // 更新适配器
                    fragment.updateAdapter();
                }
            }

        } catch (Exception e) {
            // Any exception thrown while reading the reply or updating views is logged and
            // swallowed, so the UI keeps whatever state it reached.
            ErrorLogger.logException(e);
        }
    }
}
