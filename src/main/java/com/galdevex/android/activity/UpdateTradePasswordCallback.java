/*
 * Request callback for TradePasswordUpdateActivity. A progress dialog spans onStart to onFinish;
 * onSuccess either reports the server's refusal, with an optional trip to login, or confirms the
 * change and closes.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

/**
 * The trade password is changed; the screen closes.
 */
class UpdateTradePasswordCallback extends ResultCallback<BaseResult> {
    final TradePasswordUpdateActivity activity;

    UpdateTradePasswordCallback(TradePasswordUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress("请稍候...");
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        // success false is rewrapped as a RequestException with code 2002 and the server's
        // message, so onFailure shows it like a network error.
        if (!result.getBoolean("success")) {
            onFailure(new RequestException(2002, result.getString("message")));
            // Only after the message is shown does mustLogin send the user through verifyLogin.
            if (result.getBoolean("mustLogin")) {
                activity.verifyLogin();
            }
            return;
        }
        activity.showToast("交易密码修改成功");
        activity.finish();
    }

    @Override
    public void onFinish() {
        // Closes the progress dialog that onStart opened.
        activity.dismissProgress();
    }
}
