/*
 * Handles the invite detail load for RecommendDetailActivity: a success false reply is logged and
 * shown as an error with code 2002, and a true mustLogin then also sends the user to login. A
 * successful reply shows the content and passes the whole result to showInviteData.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.data.BaseResult;

class RecommendDetailLoadCallback extends ResultCallback<BaseResult> {
  final RecommendDetailActivity activity;

  RecommendDetailLoadCallback(RecommendDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(RequestException error) {
    ErrorLogger.logError(error.getMessage());
    activity.showError(error);
  }

  @Override
  public void onSuccess(BaseResult result) {
    if (!result.getBoolean("success")) {
      String msg = result.optString("message");
      RequestException exception = new RequestException(2002, msg);
      onFailure(exception);
      if (result.getBoolean("mustLogin")) {
        activity.navigateLogin();
      }
    } else {
      activity.showContent();
      activity.showInviteData(result);
    }
  }
}
