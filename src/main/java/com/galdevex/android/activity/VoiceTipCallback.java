/*
 * Handles the voice tip request on the registration screen. A successful body stores the session
 * cookie, hides the voice-code row and shows the tip view. The tip is filled with the
 * signup_voice_tip text, formatted with the returned "voicePhone" and rendered as HTML. An
 * unsuccessful or unparsable body (code 9002) is logged and toasted through onFailure; no
 * countdown is touched.
 */
package com.galdevex.android.activity;

import android.text.Html;
import android.view.View;

import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.LocalException;
import com.quariro.error.RequestException;
import com.quariro.http.HttpResponse;
import com.quariro.http.ResultCallback;

class VoiceTipCallback extends ResultCallback<HttpResponse> {
    final RegisterActivity activity;

    VoiceTipCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException exception) {
        ErrorLogger.logMessage(exception.getMessage());
        activity.showToast(exception.getMessage());
    }

    @Override
    public void onSuccess(HttpResponse response) {
        try {
            BaseResult result = new BaseResult(response.getBody());
            if (result.getBoolean("success")) {
                activity.saveSessionCookie(response);
                // This reverses VoiceCodeCallback's success step, swapping which of the row and
                // the tip is visible.
                activity.getVoice_ll.setVisibility(View.GONE);
                activity.voiceTip_tv.setVisibility(View.VISIBLE);
                String phone = result.getString("voicePhone");
                activity.voiceTip_tv.setText(Html.fromHtml(String.format(activity.getString(R.string.signup_voice_tip), phone)));
            } else {
                String errorMsg = result.getString("message");
                onFailure(new RequestException(2002, errorMsg));
            }
        } catch (LocalException e) {
            ErrorLogger.logException(e);
            onFailure(new RequestException(9002));
        }
    }
}
