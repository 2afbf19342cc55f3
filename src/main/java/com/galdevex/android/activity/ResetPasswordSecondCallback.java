/*
 * Handles the final password-reset submission under a loading indicator. Success sets RESULT_OK
 * and closes the screen, which delivers the result to the activity that started it, such as the
 * first reset screen with request code 1001. Failure keeps the screen open and toasts the server's
 * message after logging it.
 */
package com.galdevex.android.activity;

import android.app.Activity;
import android.content.Context;

import com.galdevex.android.utils.LoadingCallback;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;

class ResetPasswordSecondCallback extends LoadingCallback<BaseResult> {
    final ResetPasswordSecondActivity activity;

    ResetPasswordSecondCallback(ResetPasswordSecondActivity activity, Context context, String loadingTip) {
        super(context, loadingTip);
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException exception) {
        ErrorLogger.logMessage(exception.getMessage());
        activity.showToast(exception.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getBoolean("success")) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            String errorMsg = result.getString("message");
            onFailure(new RequestException(errorMsg));
        }
    }
}
