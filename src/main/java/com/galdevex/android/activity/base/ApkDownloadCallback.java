/*
 * Drives the APK download started by downloadAndInstall. A horizontal progress dialog opens at
 * start, shows a percentage and is dismissed at the end. A finished file's version is saved as the
 * downloaded one before install, so a later upgrade to that version skips the download. On
 * failure, an app below the minimum version exits, and any other app shows a toast.
 */
package com.galdevex.android.activity.base;

import android.app.ProgressDialog;

import com.galdevex.android.data.SessionManager;
import com.galdevex.android.application.NfdApplication;
import com.galdevex.android.utils.StringUtils;
import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.ui.LoadingDialog;

import java.io.File;

class ApkDownloadCallback extends ResultCallback<File> {
  public LoadingDialog progressDialog;
  final BaseActivity activity;
  final String version;

  ApkDownloadCallback(BaseActivity activity, String version) {
    this.activity = activity;
    this.version = version;
  }

  @Override
  public void onStart() {
    progressDialog = new LoadingDialog(activity.context, "正在下载...", ProgressDialog.STYLE_HORIZONTAL);
    progressDialog.setCancelCallback(new DownloadCancelListener(this));
    progressDialog.show();
  }

  @Override
  public void onProgress(long bytesRead, long totalLength, boolean done) {
    // Multiplying by 100 before dividing keeps integer division from dropping to 0: 250 of 1000
    // bytes gives 25.
    int progress = (int) (100 * bytesRead / totalLength);
    progressDialog.setProgress(progress);
  }

  @Override
  public void onFailure(RequestException e) {
    ErrorLogger.logException(e);
    if (StringUtils.compareVersions(NfdApplication.getVersionName(), SessionManager.getInstance().getMinVersion()) < 0) {
      activity.exitApp();
    } else {
      activity.showToast(e.getMessage());
    }
  }

  @Override
  public void onSuccess(File res) {
    SessionManager.getInstance().setDownloadedVersion(version);
    activity.installApk(res);
  }

  @Override
  public void onFinish() {
    progressDialog.dismiss();
  }
}
