/*
 * Handles one page of investment records for InvestmentFragment. It updates the paging state,
 * finishes the matching refresh or load-more indicator and appends the records. It falls back to
 * an error view when the call fails or when nothing has been loaded at all. Empty results become
 * code 2001 with a message chosen by record type, and for TZZ that error view gets a button that
 * runs InvestmentRetryAction.
 */
package com.galdevex.android.fragment;

import com.galdevex.android.R;
import com.galdevex.android.activity.RecordType;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class InvestmentDataCallback extends ResultCallback<BaseResult> {
  final InvestmentFragment fragment;

  InvestmentDataCallback(InvestmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onFailure(RequestException error) {
    ErrorLogger.error(error.getMessage());
    if (fragment.mPullRefreshListView.isRefreshing()) {
      fragment.mPullRefreshListView.onRefreshComplete();
      fragment.mPullRefreshListView.onLoadMoreComplete();
    }
    fragment.showError(error);
    // Code 2001 is what onSuccess raises for an empty list, and that case gets the empty-tender
    // image on top of the error view.
    if (error.getErrorCode() == 2001) {
      fragment.errorView.setErrorImage(R.drawable.img_empty_tender);
      if (fragment.type == RecordType.TZZ) {
        fragment.errorView.setErrorButtonClick(new InvestmentRetryAction(this));
      }
    }
  }

  @Override public void onSuccess(BaseResult data) {
    fragment.currentPage = data.getInt("currentPage");
    // More pages remain while currentPage differs from pageCount, e.g. page 2 of 5 keeps load-more
    // on, while page 5 of 5 turns it off.
    boolean hasMore = fragment.currentPage != data.getInt("pageCount");
    fragment.mPullRefreshListView.setScrollLoadMore(hasMore);
    // Page 1 came from a full refresh, and any later page came from scrolling, so each closes its
    // own indicator.
    if (fragment.currentPage == 1) {
      fragment.mPullRefreshListView.onRefreshComplete();
    } else {
      fragment.mPullRefreshListView.onLoadMoreComplete();
    }
    if (!data.getBoolean("success")) {
      String msg = data.getString("message");
      onFailure(new RequestException(2002, msg));
      if (data.getBoolean("mustLogin")) {
        fragment.openLoginOrGesture();
      }
    } else {
      BaseResult records = data.getResult("investmentRecords");
      if (records != null) {
        fragment.records.addAll(records);
      }
      if (fragment.records.isEmpty()) {
        String msg = "";
        // getString needs an attached fragment; when the fragment is detached, the message stays
        // empty.
        if (fragment.isAdded()) {
          if (fragment.type == RecordType.HKZ) {
            msg = fragment.getString(R.string.empty_repayment);
          } else if (fragment.type == RecordType.TZZ) {
            msg = fragment.getString(R.string.empty_investing);
          } else if (fragment.type == RecordType.YHK) {
            msg = fragment.getString(R.string.empty_repayed);
          }
        }
        onFailure(new RequestException(2001, msg));
      } else {
        fragment.showContent();
        fragment.updateAdapter();
      }
    }
  }
}
