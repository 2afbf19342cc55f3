/*
 * Builds one form with up to three photo files, the reason and the reUpload flag, and sends it to
 * the change-bank upload endpoint. While the request runs, the loading dialog shows the percent
 * sent. Success is reported to the view, and the dialog is hidden in the finish step.
 */
package com.galdevex.android.presenter.impl;

import android.text.TextUtils;

import com.galdevex.android.activity.contract.BankUploadView;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.presenter.UploadPresenter;
import com.galdevex.android.presenter.base.BasePresenterImpl;
import com.galdevex.android.presenter.base.DataListener;
import com.quariro.http.RequestParams;

import java.io.File;

/**
 * Last step of changing the bank card: the ID card and bank card photos are uploaded with the
 * reason, showing the upload's progress.
 */
public class UploadPresenterImpl extends BasePresenterImpl<BankUploadView>
        implements UploadPresenter {

    @Override
    public void upload(String cardPositive, String cardNegative, String bankPhoto, String reason,
            boolean reUpload) {
        RequestParams params = UrlUtils.defaultParams();
        // Empty paths are skipped, so the request carries only the photos given.
        addPhoto(params, "cardPositive", cardPositive);
        addPhoto(params, "cardNegative", cardNegative);
        addPhoto(params, "bankPhoto", bankPhoto);
        params.addFormParam("reason", reason);
        // Sent as "true" or "false".
        params.addFormParam("reUpload", String.valueOf(reUpload));
        view.showLoadingDialog("0%");
        request("/user/json/account/changeBankUpload.htm", params, null, Object.class,
                new DataListener<Object>() {
                    @Override
                    public void onData(Object data) {
                        view.onUploadSuccess();
                    }

                    @Override
                    public void onProgress(long completed, long total) {
                        // Multiplied before dividing so that the long math keeps the percent: 512
                        // of 2048 gives 51200 / 2048 = 25, whereas 512 / 2048 * 100 would give 0.
                        view.onUploadProgress(100 * completed / total);
                    }

                    @Override
                    public void onFinish() {
                        view.hideLoading();
                    }
                });
    }

    private void addPhoto(RequestParams params, String name, String path) {
        if (!TextUtils.isEmpty(path)) {
            // Whether the file exists is not checked here.
            params.addFile(name, new File(path));
        }
    }
}
