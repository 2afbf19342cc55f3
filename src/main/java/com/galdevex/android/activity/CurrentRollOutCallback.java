/*
 * Handles the roll-out detail response for CurrentRollOutActivity. It keeps the response on the
 * activity and either draws it or reports the failure, redirecting to login when mustLogin is set.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class CurrentRollOutCallback extends ResultCallback<BaseResult> {
  final CurrentRollOutActivity activity;

  CurrentRollOutCallback(CurrentRollOutActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onFailure(
    RequestException e
  ) {
    ErrorLogger.logError(e.getMessage());
    activity.showError(e);
  }

  @Override
  public void onSuccess(
    BaseResult response
  ) {
    // The response is stored before success is checked, so rollOutInfo holds the latest reply even
    // when that reply is a failure.
    activity.rollOutInfo = response;

    if (!activity.rollOutInfo.getBoolean("success")) {
      String message = activity.rollOutInfo.getString("message");
      this.onFailure(new RequestException(2002, message));

      //处理登录回调
      boolean mustLogin = activity.rollOutInfo.getBoolean("mustLogin");
      if (mustLogin) {
          activity.navigateLogin();
      }
    } else {
        // The content state is shown first so the fields filled by showRollOutInfo are visible.
        activity.showContent();
        activity.showRollOutInfo(activity.rollOutInfo);
    }

  }
}
