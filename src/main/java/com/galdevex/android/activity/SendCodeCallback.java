/*
 * Drives the verification code request on PhoneUpdateActivity together with CodeCountDownTimer.
 * The countdown starts when the request starts, not when it succeeds, and while isCounting is set
 * a new request does not start another timer.
 */
package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.data.BaseResult;

class SendCodeCallback extends ResultCallback<BaseResult> {
  final PhoneUpdateActivity activity;

  SendCodeCallback(PhoneUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {
    if (!activity.isCounting) {
      // 60 * 1000 ms with a 1000 ms interval gives about 60 one-second ticks.
      activity.countDownTimer = new CodeCountDownTimer(this, 60 * 1000, 1000).start();
    }
  }

  @Override
  public void onFailure(RequestException error) {
    ErrorLogger.logError(error.getMessage());
    activity.showToast(error.getMessage());
    // Failure cancels any running countdown and resets the flag and label, so the user can ask
    // again at once; a success false reply takes this same path.
    if (activity.countDownTimer != null) {
      activity.countDownTimer.cancel();
    }
    activity.isCounting = false;
    activity.mGetCodeTv.setText(activity.getResources().getText(R.string.register_get_code));
  }

  @Override
  public void onSuccess(BaseResult result) {
    if (!result.getBoolean("success")) {
      String msg = result.optString("message");
      RequestException exception = new RequestException(2002, msg);
      onFailure(exception);
    }
  }
}
