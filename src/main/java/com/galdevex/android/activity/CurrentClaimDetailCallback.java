package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

/**
 * 加载数据回调
 */
class CurrentClaimDetailCallback extends ResultCallback<BaseResult> {
    final CurrentClaimDetailActivity activity;

    CurrentClaimDetailCallback(CurrentClaimDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Both indicators are stopped only while a pull refresh is running. The error state is shown
     * either way.
     */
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
        // pageIndex counts responses received and is incremented before success is checked; a
        // failed response steps it back below. Load-more stays on until pageIndex equals pageCount. With a
        // pageCount of 3 it turns off after the third response, and with a pageCount of 0 it never
        // turns off.
        activity.pageIndex++;
        int pageCount = response.getInt("pageCount");
        activity.mPullRefreshListView.setScrollLoadMore(activity.pageIndex != pageCount);   //加载更多标志设置
        // A pageIndex of 1 means this was the first page, so it ends a pull refresh. Later pages
        // end a load-more.
        if (activity.pageIndex == 1) {
            activity.mPullRefreshListView.onRefreshComplete();
        } else {
            activity.mPullRefreshListView.onLoadMoreComplete();
        }

        boolean success = response.getBoolean("success");
        if (!success) {
            activity.pageIndex--;
            String message = response.getString("message");
            // The error is shown before mustLogin is checked, so a login-required response both
            // shows its message and opens login.
            this.onFailure(new RequestException(2002, message));

            //处理登录回调
            boolean mustLogin = response.getBoolean("mustLogin");
            if (mustLogin) {
                activity.navigateLogin();
            }
        } else {

            //绑定公用信息
            BaseResult data = response.getResult("creditDetailVos");
            if (data != null) {
                // Pages are appended to detailData, and this callback never clears it.
                activity.detailData.addAll(data);
            }

            //绑定数据
            if (activity.detailData.isEmpty()) {
                // An empty list is reported as error 2001 with the empty-state text rather than
                // shown as an empty adapter.
                this.onFailure(new RequestException(2001, activity.getString(R.string.hint_state_empty)));
            } else {
                activity.showContent();
                activity.refreshAdapter();
            }
        }

    }
}
