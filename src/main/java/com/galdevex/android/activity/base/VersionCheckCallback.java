/*
 * Handles the version check reply under a loading dialog. Request failures and replies with
 * success false show their message as a toast. Only an accepted reply reaches
 * handleVersionResponse, which may offer the upgrade.
 */
package com.galdevex.android.activity.base;

import android.content.Context;

import com.galdevex.android.utils.LoadingCallback;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;

class VersionCheckCallback extends LoadingCallback<BaseResult> {
  final BaseActivity activity;

  VersionCheckCallback(BaseActivity activity, Context context, String message) {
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
      activity.showToast(res.getString("message"));
      return;
    }
    activity.handleVersionResponse(res);
  }
}
