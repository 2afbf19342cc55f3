/*
 * Requests a voice code on the registration screen and works with VoiceCountDownTimer, using the
 * activity's agreeChecked field as the countdown-running flag. Starting the request launches a
 * 60-second countdown unless one is already running. Success saves the session cookie, shows the
 * voice-code row and hides the voice tip. Any failure cancels the timer, clears the flag and
 * restores the get-code label.
 */
package com.galdevex.android.activity;

import android.view.View;

import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.LocalException;
import com.quariro.error.RequestException;
import com.quariro.http.HttpResponse;
import com.quariro.http.ResultCallback;

class VoiceCodeCallback extends ResultCallback<HttpResponse> {
    final RegisterActivity activity;

    VoiceCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Every tick sets agreeChecked to true, so a repeat request during a countdown keeps the
        // existing timer.
        if (!activity.agreeChecked) {
            activity.countDownTimer = new VoiceCountDownTimer(this, 60 * 1000, 1000).start();
        }
    }

    @Override
    public void onFailure(RequestException exception) {
        ErrorLogger.logMessage(exception.getMessage());
        activity.showToast(exception.getMessage());
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        activity.agreeChecked = false;
        activity.getCode_tv.setText(activity.getResources().getText(R.string.signup_btn_get_code));
    }

    @Override
    public void onSuccess(HttpResponse response) {
        try {
            BaseResult result = new BaseResult(response.getBody());
            if (result.getBoolean("success")) {
                activity.saveSessionCookie(response);
                activity.getVoice_ll.setVisibility(View.VISIBLE);
                activity.voiceTip_tv.setVisibility(View.GONE);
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
