package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

/**
 * Asks for the register SMS code; the countdown runs while the request is under way, and a
 * failure gives the button back.
 */
class RegisterCodeCallback extends ResultCallback<BaseResult> {
    final RegisterSecondActivity activity;

    RegisterCodeCallback(RegisterSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.startCountDown();
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.showToast(e.getMessage());
        activity.resetCountDown();
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (!result.getBoolean("success")) {
            onFailure(new RequestException(2002, result.getString("message")));
        }
    }
}
