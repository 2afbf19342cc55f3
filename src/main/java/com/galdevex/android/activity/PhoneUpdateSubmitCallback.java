/*
 * Handles the phone update submit reply for PhoneUpdateActivity, whose behaviour depends on the
 * activity's isNewPhone flag. A success false reply becomes a RequestException with the server
 * message, logged and shown as a toast. On success without isNewPhone it opens a fresh
 * PhoneUpdateActivity with isNewPhone set; with isNewPhone it stores the number typed into
 * mMobileEt as the session username, posts a refresh event and shows a confirmation toast.
 */
package com.galdevex.android.activity;

import android.content.Context;
import android.content.Intent;

import com.galdevex.android.R;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.LoadingCallback;
import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.data.BaseResult;

class PhoneUpdateSubmitCallback extends LoadingCallback<BaseResult> {
  final PhoneUpdateActivity activity;

  PhoneUpdateSubmitCallback(PhoneUpdateActivity activity, Context context, String message) {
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
      if (activity.isNewPhone) {
        SessionManager.getInstance().setUsername(activity.mMobileEt.getText());
        activity.postRefreshEvent();
        activity.showToast(activity.getString(R.string.update_success));
      } else {
        Intent i = new Intent(activity.context, PhoneUpdateActivity.class);
        i.putExtra("isNewPhone", true);
        activity.startActivity(i);
      }
      // Runs in both success branches, so the current screen is replaced by the new-phone screen
      // rather than left under it.
      activity.finish();
    }
  }
}
