/*
 * Handles the bid-detail request for BidDetailActivity through the activity's static helpers. On
 * success the result is stored, reloaded and bound. A reply without success becomes a code-2002
 * RequestException that onFailure logs and passes to handleError, and a mustLogin flag also asks
 * the activity to verify login.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

/**
 * The bid's full detail: kept, shown, and the pull-to-refresh stopped.
 */
class BidDetailCallback extends ResultCallback<BaseResult> {
    final BidDetailActivity activity;

    BidDetailCallback(BidDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        BidDetailActivity.handleError(activity, e);
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (!result.getBoolean("success")) {
            onFailure(new RequestException(2002, result.getString("message")));
            // The error is reported first; mustLogin then also triggers verifyLogin.
            if (result.getBoolean("mustLogin")) {
                activity.verifyLogin();
            }
            return;
        }
        BidDetailActivity.setDetailData(activity, result);
        BidDetailActivity.reloadData(activity);
        BidDetailActivity.bindDetail(activity);
    }

    @Override
    public void onFinish() {
        // Stops the pull-to-refresh indicator on the activity's scroll view once the request is
        // done.
        BidDetailActivity.getScrollView(activity).onRefreshComplete();
    }
}
