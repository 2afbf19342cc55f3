/*
 * Feeds the news object from a successful detail reply into NewsDetailActivity.loadDetail.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.data.BaseResult;

class NewsDetailResponseHandler extends ResultCallback<BaseResult> {
    final NewsDetailActivity activity;

    NewsDetailResponseHandler(NewsDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Both failures and replies with success false are only logged, so the user sees no message
     * and the screen stays as it was.
     */
    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getBoolean("success")) {
            this.activity.loadDetail(result.getResult("news"));
            return;
        }
        String errorMsg = result.getString("message");
        onFailure(new RequestException(2002, errorMsg));
    }
}
