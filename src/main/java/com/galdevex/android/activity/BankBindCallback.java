/*
 * Handles the reply to a bank-card bind request sent under a loading dialog. A request failure, or
 * a rejected reply whose message contains the checked word, shows a toast; other rejections open
 * the activity's error dialog. An accepted reply opens a PayLoadingDialog that counts down on the
 * returned orderid. That dialog reports back through RechargeSuccessListener or
 * VerifyDialogListener, which reach the screen through this callback's activity field.
 */
package com.galdevex.android.activity;

import android.content.Context;

import com.galdevex.android.R;
import com.galdevex.android.utils.LoadingCallback;
import com.galdevex.android.view.PayLoadingDialog;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;

class BankBindCallback extends LoadingCallback<BaseResult> {
  final BindBankActivity activity;

  BankBindCallback(BindBankActivity activity, Context context, String message) {
    super(context, message);
    this.activity = activity;
  }

  @Override
  public void onFailure(RequestException e) {
    ErrorLogger.logError(e.getMessage());
    activity.showToast(e.getMessage());
  }

  @Override
  public void onSuccess(BaseResult res) {
    if (!res.getBoolean("success")) {
      String error = res.getString("message");
      if (error.contains("验证码")) {
        onFailure(new RequestException(error));
      } else {
        activity.handleError(activity.getString(R.string.title_cmb_error),
            error);
      }
    } else {
      // A finishing activity can no longer show a dialog, so in that case an accepted reply does
      // nothing.
      if (!activity.isFinishing()) {
        new PayLoadingDialog(activity.context).setSuccessListener(new RechargeSuccessListener(this))
            .setErrorListener(new VerifyDialogListener(this))
            .startCountDown(res.getString("orderid"))
            .show();
      }
    }
  }
}
