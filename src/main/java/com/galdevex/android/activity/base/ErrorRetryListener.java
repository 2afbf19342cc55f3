package com.galdevex.android.activity.base;

import com.galdevex.android.view.OnErrorCancelListener;

class ErrorRetryListener implements OnErrorCancelListener {
  final BaseContentActivity activity;

  ErrorRetryListener(BaseContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    activity.showReload();
  }
}
