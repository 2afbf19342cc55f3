package com.galdevex.android.activity;

import android.content.Context;
import android.content.Intent;

import com.galdevex.android.utils.LoadingCallback;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;

/**
 * The phone and captcha are accepted: the second step sends the SMS code and takes the password.
 * A rejected captcha is replaced by a new one.
 */
class CheckRegCallback extends LoadingCallback<BaseResult> {
    final RegisterFirstActivity activity;

    CheckRegCallback(RegisterFirstActivity activity, Context context, String message) {
        super(context, message);
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.showToast(e.getMessage());
        activity.loadRegisterVerify();
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (!result.getBoolean("success")) {
            onFailure(new RequestException(2002, result.getString("message")));
            return;
        }
        Intent intent = new Intent(activity.context, RegisterSecondActivity.class);
        intent.putExtra("phone", activity.mUsernameLiv.getText());
        intent.putExtra("inviteCode", activity.mInviteCodeLiv.getText());
        activity.startActivity(intent);
    }
}
