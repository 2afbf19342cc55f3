/*
 * Download callback for a new apk version. onStart creates and shows a horizontal LoadingDialog,
 * onProgress sets its percent, and onFinish dismisses it; a success first saves the version name,
 * then opens the file.
 */
package com.galdevex.android.activity.base;

import android.app.ProgressDialog;

import com.galdevex.android.data.SessionManager;
import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.ui.LoadingDialog;
import com.quariro.util.ViewUtils;

import java.io.File;

/**
 * Shows the apk download's progress; the finished file is remembered for its version and opened
 * for install.
 */
class VersionDownloadCallback extends ResultCallback<File> {
    final AbstractActivity activity;
    final String versionName;
    /**
     * Created in onStart; onProgress and onFinish use it, so they depend on onStart having run
     * first.
     */
    private LoadingDialog progressDialog;

    VersionDownloadCallback(AbstractActivity activity, String versionName) {
        this.activity = activity;
        this.versionName = versionName;
    }

    @Override
    public void onStart() {
        progressDialog = new LoadingDialog(activity.context, "正在下载...", ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
    }

    @Override
    public void onProgress(long completed, long total, boolean done) {
        // 100 * completed is computed in long before the division: 512 of 2048 bytes gives 25.
        progressDialog.setProgress((int) (100 * completed / total));
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logException(e);
        activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(File file) {
        // The version is saved before the file is opened.
        SessionManager.getInstance().setDownloadedVersion(versionName);
        ViewUtils.openFile(activity.context, file);
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
    }
}
