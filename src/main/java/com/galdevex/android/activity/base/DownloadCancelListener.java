/*
 * When the download dialog is cancelled, cancels requests tagged with the activity. If the
 * installed version ranks below the saved minimum, it exits the app, as a failed download does.
 */
package com.galdevex.android.activity.base;

import com.galdevex.android.application.NfdApplication;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.StringUtils;
import com.quariro.http.HttpClient2;
import com.quariro.ui.CancelCallback;

class DownloadCancelListener implements CancelCallback {
  final ApkDownloadCallback task;

  DownloadCancelListener(ApkDownloadCallback task) {
    this.task = task;
  }

  @Override
  public void cancel() {
    HttpClient2.cancelRequests(task.activity.context);
    if (StringUtils.compareVersions(NfdApplication.getVersionName(), SessionManager.getInstance().getMinVersion()) < 0) {
      task.activity.exitApp();
    }
  }
}
