/*
 * Applies one page of list results to PersonalExclusiveActivity. Paging state and the refresh or
 * load-more indicators are updated before success is checked. Rows are appended to listData, and
 * an empty list or an unsuccessful reply goes through onFailure to the error view.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.data.BaseResult;
import com.galdevex.android.R;

class PersonalExclusiveResponseHandler extends ResultCallback<BaseResult> {
    final PersonalExclusiveActivity activity;

    PersonalExclusiveResponseHandler(PersonalExclusiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        // Both indicators are closed only while the view reports that it is refreshing; otherwise
        // the error is shown and they are left as they are.
        if (this.activity.mPullRefreshListView.isRefreshing()) {
            this.activity.mPullRefreshListView.onRefreshComplete();
            this.activity.mPullRefreshListView.onLoadMoreComplete();
        }
        this.activity.showError(e);
    }

    @Override
    public void onSuccess(BaseResult result) {
        this.activity.currentPage = result.getInt("currentPage");
        // For example, currentPage 2 of pageCount 3 keeps scroll loading on, while page 3 of 3
        // turns it off.
        boolean hasMore = this.activity.currentPage != result.getInt("pageCount");
        this.activity.mPullRefreshListView.setScrollLoadMore(hasMore);
        if (this.activity.currentPage == 1) {
            this.activity.mPullRefreshListView.onRefreshComplete();
        } else {
            this.activity.mPullRefreshListView.onLoadMoreComplete();
        }
        if (result.getBoolean("success")) {
            BaseResult data = result.getResult("data");
            if (data != null) {
                this.activity.listData.addAll(data);
            }
            // This check runs after appending, so an empty later page still shows the earlier
            // rows; only a list that is empty overall raises code 2001.
            if (this.activity.listData.isEmpty()) {
                onFailure(new RequestException(2001, this.activity.getString(R.string.txt_no_data)));
                return;
            } else {
                this.activity.showContent();
                this.activity.refreshAdapter();
                return;
            }
        }
        String errorMsg = result.getString("message");
        onFailure(new RequestException(2002, errorMsg));
    }
}
