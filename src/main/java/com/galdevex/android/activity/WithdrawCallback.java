/*
 * LoadingCallback for WithdrawActivity's submit request; the context and message go to
 * LoadingCallback. onSuccess either reports the refusal or refreshes balances, opens
 * WithdrawSuccessActivity and closes the form.
 */
package com.galdevex.android.activity;

import android.content.Context;
import android.content.Intent;

import com.galdevex.android.utils.LoadingCallback;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;

/**
 * The withdrawal is submitted: the balance screens refresh and the submitted page shows.
 */
class WithdrawCallback extends LoadingCallback<BaseResult> {
    final WithdrawActivity activity;

    WithdrawCallback(WithdrawActivity activity, Context context, String message) {
        super(context, message);
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        // A refusal becomes a RequestException with code 2002 carrying the server's message, shown
        // as a toast by onFailure.
        if (!result.getBoolean("success")) {
            onFailure(new RequestException(2002, result.getString("message")));
            // After the toast, mustLogin sends the user to login through navigateLogin.
            if (result.getBoolean("mustLogin")) {
                activity.navigateLogin();
            }
            return;
        }
        // The refresh event is posted before the screen is left.
        activity.postRefreshEvent();
        activity.startActivity(new Intent(activity.context, WithdrawSuccessActivity.class));
        // finish removes the form from the back stack, so back from the success page does not
        // return to it.
        activity.finish();
    }
}
