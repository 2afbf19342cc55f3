/*
 * View contract for binding a bank card by phone. It covers the pay confirmation, SMS sending, the
 * captcha dialog, error dialogs and tips, and the recharge that completes the binding.
 */
package com.galdevex.android.activity.contract;

import com.galdevex.android.entity.Recharge;
import com.quariro.error.ErrorInfo;

public interface BindBankByPhoneView {

    void showPayConfirmDialog(Recharge recharge);

    void onSmsSent(String phone);

    void onPayFailed(int code, String message);

    void hidePayDialog();

    void showErrorDialog(ErrorInfo errorInfo);

    void showCaptchaDialog(String captcha);

    void hideCaptchaDialog();

    void onRechargeSuccess();

    void showTips(String message);

    void showLoadingDialog(String message);

    void hideLoading();
}
