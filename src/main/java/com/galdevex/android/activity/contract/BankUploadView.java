/*
 * View contract for uploading bank photos: progress, success and loading.
 */
package com.galdevex.android.activity.contract;

public interface BankUploadView {

    void onUploadProgress(long progress);

    void onUploadSuccess();

    void showLoadingDialog(String message);

    void hideLoading();
}
