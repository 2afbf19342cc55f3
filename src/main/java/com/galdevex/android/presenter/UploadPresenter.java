package com.galdevex.android.presenter;

import com.galdevex.android.presenter.base.BasePresenter;

public interface UploadPresenter extends BasePresenter {

    /** The three photo paths (empty when not chosen), the reason for the change. */
    void upload(String cardPositive, String cardNegative, String bankPhoto, String reason,
            boolean reUpload);
}
