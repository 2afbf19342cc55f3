/*
 * Handles the first password-reset request under a loading indicator. A successful result is
 * passed whole as the "data" extra to ResetPasswordSecondActivity, which is started for result
 * with request code 1001, the code under which that screen's outcome returns. An unsuccessful
 * result has its server message logged and toasted through onFailure, and the screen stays put.
 */
package com.galdevex.android.activity;

import android.content.Context;
import android.content.Intent;

import com.galdevex.android.utils.LoadingCallback;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;

class ResetPasswordFirstCallback extends LoadingCallback<BaseResult> {
    final ResetPasswordFirstActivity activity;

    ResetPasswordFirstCallback(ResetPasswordFirstActivity activity, Context context, String loadingTip) {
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
            Intent intent = new Intent(activity.context, ResetPasswordSecondActivity.class);
            intent.putExtra("data", result);
            activity.startActivityForResult(intent, 1001);
        } else {
            String errorMsg = result.getString("message");
            onFailure(new RequestException(errorMsg));
        }
    }
}
