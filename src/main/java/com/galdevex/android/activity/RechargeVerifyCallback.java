/*
 * Handles the verify-code reply on RechargeActivity. A success false reply is reported from its
 * server message; on success a PayLoadingDialog starts a countdown for the stored order and
 * reports the outcome through RechargeVerifySuccessCallback or RechargeVerifyErrorCallback.
 */
package com.galdevex.android.activity;

import android.content.Context;

import com.galdevex.android.R;
import com.galdevex.android.utils.LoadingCallback;
import com.galdevex.android.view.PayLoadingDialog;
import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.data.BaseResult;

class RechargeVerifyCallback extends LoadingCallback<BaseResult> {
  final RechargeActivity activity;

  RechargeVerifyCallback(RechargeActivity activity, Context context, String message) {
    super(context, message);
    this.activity = activity;
  }

  @Override
  public void onFailure(RequestException error) {
    ErrorLogger.logError(error.getMessage());
    activity.showToast(error.getMessage());
  }

  @Override
  public void onSuccess(BaseResult result) {
    if (!result.getBoolean("success")) {
      String msg = result.optString("message");
      if (msg.contains("")) {
        RequestException exception = new RequestException(msg);
        onFailure(exception);
      } else {
        activity.showAlertDialog(activity.getString(R.string.dialog_title),
            msg);
      }
    } else {
      // Uses the activity's orderId, which RechargeCreateOrderCallback sets from the create-order
      // reply, so verification only works after an order has been created.
      PayLoadingDialog loadingDialog = new PayLoadingDialog(activity.context);
      loadingDialog.setSuccessListener(new RechargeVerifySuccessCallback(this))
          .setErrorListener(new RechargeVerifyErrorCallback(this))
          .startCountDown(activity.orderId).show();
    }
  }
}
