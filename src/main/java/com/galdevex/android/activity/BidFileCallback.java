/*
 * Handles the bid-attachment request for BidFileActivity. A successful result is stored with
 * setAttachmentData, then reloadData and bindAttachments run. An unsuccessful reply becomes a
 * code-2002 RequestException passed to onFailure, which logs it and hands it to handleError.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

/**
 * The bid's public and private files, one page each.
 */
class BidFileCallback extends ResultCallback<BaseResult> {
    final BidFileActivity activity;

    BidFileCallback(BidFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        BidFileActivity.handleError(activity, e);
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
        BidFileActivity.setAttachmentData(activity, result);
        BidFileActivity.reloadData(activity);
        BidFileActivity.bindAttachments(activity);
    }
}
