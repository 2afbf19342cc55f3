/*
 * Feeds pages of news into NewsFragment. pageIndex and load-more follow the reply's paging fields,
 * and the refresh or load-more indicator for that page is closed. Items are appended to dataSet
 * before the list is refreshed.
 */
package com.galdevex.android.fragment;

import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class NewsListCallback extends ResultCallback<BaseResult> {
  final NewsFragment fragment;

  NewsListCallback(NewsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onFailure(RequestException error) {
    ErrorLogger.error(error.getMessage());
    if (fragment.mPullRefreshListView.isRefreshing()) {
      fragment.mPullRefreshListView.onRefreshComplete();
      fragment.mPullRefreshListView.onLoadMoreComplete();
    }
    fragment.showError(error);
  }

  @Override public void onSuccess(BaseResult data) {
    fragment.pageIndex = data.getInt("currentPage");
    // For example, currentPage 1 with pageCount 4 leaves scroll loading on, while 4 of 4 turns it
    // off.
    boolean hasMore = fragment.pageIndex != data.getInt("pageCount");
    fragment.mPullRefreshListView.setScrollLoadMore(hasMore);
    if (fragment.pageIndex == 1) {
      fragment.mPullRefreshListView.onRefreshComplete();
    } else {
      fragment.mPullRefreshListView.onLoadMoreComplete();
    }
    if (!data.getBoolean("success")) {
      onFailure(new RequestException(2002, data.getString("message")));
    } else {
      BaseResult items = data.getResult("data");
      if (items != null) {
        fragment.dataSet.addAll(items);
      }
      // The empty error needs getString, so it is raised only while the fragment is attached; a
      // detached fragment with no items goes to showContent instead.
      if (fragment.dataSet.isEmpty() && fragment.isAdded()) {
        onFailure(new RequestException(2001, fragment.getString(R.string.empty_news)));
      } else {
        fragment.showContent();
        fragment.refreshAdapter();
      }
    }
  }
}
