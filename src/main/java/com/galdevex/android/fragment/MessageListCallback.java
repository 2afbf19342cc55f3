/*
 * Loads a page of MessageFragment's messages. It records the page number, sets whether scrolling
 * loads more and finishes the matching refresh or load-more indicator. It then appends the data
 * list or shows an error view.
 */
package com.galdevex.android.fragment;

import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class MessageListCallback extends ResultCallback<BaseResult> {
  final MessageFragment fragment;

  MessageListCallback(MessageFragment fragment) {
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
    fragment.currentPage = data.getInt("currentPage");
    // Load-more stays enabled until the returned page equals pageCount, e.g. page 3 of 3 disables
    // it.
    boolean hasMore = fragment.currentPage != data.getInt("pageCount");
    fragment.mPullRefreshListView.setScrollLoadMore(hasMore);
    if (fragment.currentPage == 1) {
      fragment.mPullRefreshListView.onRefreshComplete();
    } else {
      fragment.mPullRefreshListView.onLoadMoreComplete();
    }
    if (!data.getBoolean("success")) {
      String msg = data.getString("message");
      onFailure(new RequestException(2002, msg));
      // A reply flagged mustLogin also calls openLoginOrGesture, after the error view is already
      // showing.
      if (data.getBoolean("mustLogin")) {
        fragment.openLoginOrGesture();
      }
    } else {
      BaseResult records = data.getResult("data");
      if (records != null) {
        fragment.records.addAll(records);
      }
      // Checked after appending, so an empty later page still leaves earlier records on screen;
      // only having no records at all gives the 2001 empty message.
      if (fragment.records.isEmpty()) {
        onFailure(new RequestException(2001, fragment
            .getString(R.string.empty_msg)));
      } else {
        fragment.showContent();
        fragment.updateAdapter();
      }
    }
  }
}
