/*
 * Loads pages of recommendation history into RecommendDetailHistoryActivity's pull-to-refresh
 * list. Each reply updates the page counter and ends the pending refresh or load-more before its
 * success flag is checked; successful pages are appended to responseData and the adapter is
 * refreshed.
 */
package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.data.BaseResult;

class RecommendDetailHistoryLoadCallback extends ResultCallback<BaseResult> {
  final RecommendDetailHistoryActivity activity;

  RecommendDetailHistoryLoadCallback(RecommendDetailHistoryActivity activity) {
    this.activity = activity;
  }

  @Override public void onFailure(RequestException error) {
    ErrorLogger.logError(error.getMessage());
    // Only while a refresh is running are both refresh and load-more ended here; otherwise the
    // list state is left as it is.
    if (activity.mPullRefreshListView.isRefreshing()) {
      activity.mPullRefreshListView.onRefreshComplete();
      activity.mPullRefreshListView.onLoadMoreComplete();
    }
    activity.showError(error);
  }

  @Override public void onSuccess(BaseResult result) {
    activity.currentPage = result.getInt("currentPage");
    // Scroll loading stays on until the last page, e.g. page 3 of 5 enables it and page 5 of 5
    // disables it.
    boolean scrollLoadMore = activity.currentPage != result.getInt("pageCount");
    activity.mPullRefreshListView.setScrollLoadMore(scrollLoadMore);

    if (activity.currentPage == 1) {
      activity.mPullRefreshListView.onRefreshComplete();
    } else {
      activity.mPullRefreshListView.onLoadMoreComplete();
    }

    if (!result.getBoolean("success")) {
      String msg = result.optString("message");
      RequestException exception = new RequestException(2002, msg);
      onFailure(exception);
      if (result.getBoolean("mustLogin")) {
        activity.navigateLogin();
      }
    } else {
      BaseResult data = result.getResult("data");
      if (data != null) {
        activity.responseData.addAll(data);
      }

      // An empty list after appending is reported as code 2001 with the empty-data message instead
      // of showing content.
      if (activity.responseData.isEmpty()) {
        RequestException error = new RequestException(2001, activity.getString(R.string.msg_data_empty));
        onFailure(error);
      } else {
        activity.showContent();
        activity.refreshAdapter();
      }
    }
  }
}
