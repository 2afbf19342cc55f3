/*
 * Handles the roll-out submit reply for CurrentRollOutActivity. A failed reply is logged and shown
 * as a toast. A successful one is extended with the redeem amount from rollOutInfo, the submitted
 * itemValue and the topayInterest extra, then handed to the success screen. After that, this
 * screen flags and posts a refresh and closes.
 */
package com.galdevex.android.activity;

import android.content.Context;
import android.content.Intent;

import com.galdevex.android.utils.LoadingCallback;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;

class CurrentRollOutSubmitCallback extends LoadingCallback<BaseResult> {

    final CurrentRollOutActivity activity;
    final double itemValue;

    CurrentRollOutSubmitCallback(CurrentRollOutActivity activity, Context context, String msg, double itemValue) {
        super(context, msg);
        this.activity = activity;
        this.itemValue = itemValue;
    }

    @Override
    public void onFailure(RequestException error) {
        ErrorLogger.logMessage(error.getMessage());
        activity.showToast(error.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        boolean success = result.getBoolean("success");
        if (!success) {
            String message = result.getString("message");
            // No error code is attached here; only the server message is logged and shown.
            onFailure(new RequestException(message));
        } else {
            activity.trackEvent("F14");
            Intent intent = new Intent(activity.context, CurrentRollOutSuccessActivity.class);
            double redeemAmount = activity.rollOutInfo.getDouble("redeemAmount");
            // The extra keys go into the server result itself, so the success screen receives one
            // object carrying both server and local values, e.g. amount is the itemValue given at
            // construction.
            result.put("redeemAmount", redeemAmount);
            result.put("amount", itemValue);
            result.put("topayInterest", activity.getIntent().getStringExtra("topayInterest"));
            intent.putExtra("data", result);
            activity.startActivity(intent);
            activity.refreshing = true;
            activity.postRefreshEvent();
            activity.finish();
        }
    }
}
