/*
 * Handles the payment order reply on RechargeActivity: a success false reply becomes a logged
 * toast of the server message, and a successful reply carrying data is logged and handed as a JSON
 * string to PayOrderRequest.send.
 */
package com.galdevex.android.activity;

import android.content.Context;

import com.galdevex.android.payment.sdk.secure.PayOrderRequest;
import com.galdevex.android.utils.LoadingCallback;
import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.data.BaseResult;

class RechargeOrderCallback extends LoadingCallback<BaseResult> {
  final RechargeActivity activity;

  RechargeOrderCallback(RechargeActivity activity, Context context, String message) {
    super(context, message);
    this.activity = activity;
  }

  @Override public void onFailure(RequestException error) {
    ErrorLogger.logError(error.getMessage());
    activity.showToast(error.getMessage());
  }

  @Override public void onSuccess(BaseResult result) {
    if (!result.getBoolean("success")) {
      String msg = result.optString("message");
      RequestException exception = new RequestException(msg);
      onFailure(exception);
    } else {
      // A successful reply without data does nothing further.
      if (result.getResult("data") != null) {
        String jsondata = result.getResult("data").toString();
        ErrorLogger.log(jsondata + "");
        PayOrderRequest orderRequest = new PayOrderRequest();
        // The activity's handler and the value 1 are passed along; RechargeResultHandler acts only
        // on messages whose what is 1.
        Object payResult =
            orderRequest.send(jsondata, activity.handler, 1, activity, false);
        ErrorLogger.log(payResult + "");
      }
    }
  }
}
