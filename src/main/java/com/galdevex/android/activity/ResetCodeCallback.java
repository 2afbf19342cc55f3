/*
 * Manages the verification-code request for the second password-reset step, together with
 * ResetCountDownTimer. Starting the request launches a 60-second countdown unless one is already
 * running. Success stores the session cookie from the response. Any failure cancels the countdown,
 * clears countingDown and restores the get-code label, so the user can ask again.
 */
package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.LocalException;
import com.quariro.error.RequestException;
import com.quariro.http.HttpResponse;
import com.quariro.http.ResultCallback;

class ResetCodeCallback extends ResultCallback<HttpResponse> {
    final ResetPasswordSecondActivity activity;

    ResetCodeCallback(ResetPasswordSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // countingDown is set on every timer tick, so a request made mid-countdown keeps the
        // running timer instead of starting a second one.
        if (!activity.countingDown) {
            activity.countDownTimer = new ResetCountDownTimer(this, 60 * 1000, 1000).start();
        }
    }

    @Override
    public void onFailure(RequestException exception) {
        ErrorLogger.logException(exception);
        activity.showToast(exception.getMessage());
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        activity.countingDown = false;
        activity.getCode_tv.setText(activity.getResources().getText(R.string.signup_btn_get_code));
    }

    @Override
    public void onSuccess(HttpResponse response) {
        try {
            BaseResult result = new BaseResult(response.getBody());
            if (result.getBoolean("success")) {
                activity.saveSessionCookie(response);
            } else {
                String errorMsg = result.getString("message");
                onFailure(new RequestException(2002, errorMsg));
            }
        } catch (LocalException e) {
            ErrorLogger.logException(e);
            // A body that cannot be parsed becomes code 9002 and goes through the same reset path.
            onFailure(new RequestException(9002));
        }
    }
}
