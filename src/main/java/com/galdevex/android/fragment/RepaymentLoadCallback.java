/*
 * Handles each page of the repayment plan for RepaymentFragment. It counts the page number
 * locally, stops the matching list indicator, and appends the planVo entries to mRoot before
 * refreshing the adapter. Errors from the request, from a refused reply and from an empty list all
 * end in reportError, which logs the error and shows it. A refused reply flagged mustLogin also
 * opens login.
 */
package com.galdevex.android.fragment;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.galdevex.android.R;

class RepaymentLoadCallback extends ResultCallback<BaseResult> {
    final RepaymentFragment fragment;

    RepaymentLoadCallback(RepaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(RequestException error) {
        // A page count of 0 means no page has loaded yet, so the failure ends a refresh. Otherwise
        // it ends a load-more; for example, at page 2 a failure stops the load-more indicator.
        if (fragment.currentPage == 0) {
            fragment.mPullRefreshListView.onRefreshComplete();
        } else {
            fragment.mPullRefreshListView.onLoadMoreComplete();
        }
        reportError(error);
    }

    /**
     * This logs and shows the error without touching the list indicators; onSuccess uses it
     * because it has already stopped the right indicator.
     */
    private void reportError(RequestException error) {
        ErrorLogger.logError(error.getMessage());
        fragment.showError(error);
    }

    @Override
    public void onSuccess(BaseResult result) {
        // The page number is counted locally instead of read from the reply. It advances on every
        // reply and is stepped back again when success=false. Starting from 0, the first reply makes it 1 and
        // completes as a refresh.
        fragment.currentPage += 1;
        // For example, after the third reply currentPage is 3, and a pageCount of 3 turns scroll
        // loading off.
        boolean canMore = fragment.currentPage != result.getInt("pageCount");
        fragment.mPullRefreshListView.setScrollLoadMore(canMore);
        // 加载完成
        if (fragment.currentPage == 1) {
            fragment.mPullRefreshListView.onRefreshComplete();
        } else {
            fragment.mPullRefreshListView.onLoadMoreComplete();
        }

        boolean success = result.getBoolean("success");
        if (!success) {
            // For example, starting at 0, a refused reply moves the count to 1, completes as a
            // refresh, and then returns it to 0, so the next reply is counted as page 1 again.
            fragment.currentPage -= 1;
            String message = result.getString("message");
            reportError(new RequestException(2002, message));
            // 是否需要登录
            if (result.getBoolean("mustLogin")) {
                fragment.openLoginOrGesture();
            }

        } else {
            BaseResult planVo = result.getResult("planVo");
            if (null != planVo) {
                // 填充期列表
                fragment.mRoot.addAll(planVo);
            }


            // An empty mRoot always shows the code-2001 error, with no canShowEmpty check.
            if (fragment.mRoot.isEmpty()) {
                String message = fragment.getString(R.string.txt_error_no_trade);
                reportError(new RequestException(2001, message));

            } else {
                // 隐藏加载
                fragment.hideLoading();
                // 更新适配器
                fragment.refreshAdapter();
            }
        }
    }
}
