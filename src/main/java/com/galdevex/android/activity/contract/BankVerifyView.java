/*
 * View contract for bank verification by SMS code, then the upload page.
 */
package com.galdevex.android.activity.contract;

public interface BankVerifyView {

    void showSmsDialog(String phone);

    void onSmsSent();

    void fillSmsCode(String message);

    void hideSmsDialog();

    void openUploadPage();

    void showLoadingDialog(String message);

    void hideLoading();
}
