/*
 * Callback for WithdrawActivity's voice code request. A refusal is shown as a toast; a success
 * swaps the voice button for a tip that shows the number the reply names.
 */
package com.galdevex.android.activity;

import android.text.Html;
import android.view.View;

import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

/**
 * Asks for the withdrawal's code by a voice call; on success the tip names the calling number.
 */
class WithdrawVoiceCodeCallback extends ResultCallback<BaseResult> {
    final WithdrawActivity activity;

    WithdrawVoiceCodeCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        // A reply with success false becomes a code 2002 RequestException carrying the server's
        // message.
        if (!result.getBoolean("success")) {
            onFailure(new RequestException(2002, result.getString("message")));
            return;
        }
        // Hiding the voice row stops a second request from this screen's button.
        activity.getVoice_ll.setVisibility(View.GONE);
        activity.voiceTip_tv.setVisibility(View.VISIBLE);
        // voicePhone fills the placeholder of signup_voice_tip, and Html.fromHtml renders the
        // markup in that string.
        activity.voiceTip_tv.setText(Html.fromHtml(String.format(
                activity.getString(R.string.signup_voice_tip), result.getString("voicePhone"))));
    }
}
