/*
 * Handles the create-order reply on RechargeActivity. A success false reply becomes a logged toast
 * of the server message; on success the returned orderid is stored on the activity and an SMS
 * verification dialog is shown naming the masked phone.
 */
package com.galdevex.android.activity;

import android.content.Context;

import com.galdevex.android.R;
import com.galdevex.android.utils.LoadingCallback;
import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.view.SmsVerifyDialog;
import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.data.BaseResult;

class RechargeCreateOrderCallback extends LoadingCallback<BaseResult> {
  final RechargeActivity activity;
  /**
   * Phone number the code was sent to; only its masked form from SpannableUtils.maskPhone reaches
   * the dialog text.
   */
  final String extra;

  RechargeCreateOrderCallback(RechargeActivity activity, Context context, String message, String extra) {
    super(context, message);
    this.activity = activity;
    this.extra = extra;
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
      RequestException exception = new RequestException(msg);
      onFailure(exception);
    } else {
      activity.orderId = result.optString("orderid");
      activity.loadingDialog = new SmsVerifyDialog(activity.context,
          activity.getString(R.string.verify_type_auth), String.format(
          activity.getString(R.string.string_format_code_send_success), SpannableUtils.maskPhone(extra)));
      activity.loadingDialog.setOrderId(activity.orderId);
      // Cancelling the dialog goes through RechargeOrderDialogCallback, which passes the entered
      // code on to confirm the payment, so the dialog is stored on the activity where that
      // callback can read it.
      activity.loadingDialog.setCancelCallback(new RechargeOrderDialogCallback(this));
      activity.loadingDialog.show();
    }
  }
}
