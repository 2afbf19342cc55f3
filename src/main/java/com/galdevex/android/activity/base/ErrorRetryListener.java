/*
 * Runs the activity's showReload when the error view's retry is tapped; BaseContentActivity
 * overrides it to show the spinner.
 */
package com.galdevex.android.activity.base;

import com.galdevex.android.view.OnErrorCancelListener;

class ErrorRetryListener implements OnErrorCancelListener {
  final BaseActivity activity;

  ErrorRetryListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    activity.showReload();
  }
}
