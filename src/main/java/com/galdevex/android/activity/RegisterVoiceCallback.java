package com.galdevex.android.activity;

import android.view.View;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

/**
 * Asks for the register code by a voice call; on success the tip says to wait for the call.
 */
class RegisterVoiceCallback extends ResultCallback<BaseResult> {
    final RegisterSecondActivity activity;

    RegisterVoiceCallback(RegisterSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (!result.getBoolean("success")) {
            onFailure(new RequestException(2002, result.getString("message")));
            return;
        }
        activity.mGetVoiceLl.setVisibility(View.GONE);
        activity.mVoiceTipTv.setVisibility(View.VISIBLE);
    }
}
