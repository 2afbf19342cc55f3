/*
 * Handles a page of tender records for TenderRecordActivity. A failed request or a refused reply
 * shows the message. A good page sets pageIndex, turns load-more on only while pages remain,
 * appends its rows to recordData and refreshes the adapter. onFinish stops both list spinners
 * after either outcome.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

/**
 * A page of tender records is added to those shown; the next load asks for the page after it.
 */
class RecordResponseHandler extends ResultCallback<BaseResult> {
    final TenderRecordActivity activity;

    RecordResponseHandler(TenderRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (!result.getBoolean("success")) {
            onFailure(new RequestException(2002, result.getString("message")));
            return;
        }
        activity.pageIndex = result.getInt("currentPage");
        // For example, pageIndex 2 with pageCount 5 keeps load-more on, while 5 of 5 turns it off.
        activity.listView.setScrollLoadMore(activity.pageIndex < result.getInt("pageCount"));
        BaseResult records = result.getResult("data");
        if (records != null) {
            activity.recordData.addAll(records);
        }
        activity.updateAdapter();
    }

    @Override
    public void onFinish() {
        activity.listView.onRefreshComplete();
        activity.listView.onLoadMoreComplete();
    }
}
