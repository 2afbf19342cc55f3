package com.galdevex.android.activity;

import com.galdevex.android.presenter.RechargePresenter;
import com.galdevex.android.view.ConfirmCallback;

/**
 * The captcha typed must be the one shown; then the bind request goes again with it.
 */
class BindBankCaptchaConfirmListener implements ConfirmCallback {
    final BindBankByPhoneActivity activity;
    final String captcha;

    BindBankCaptchaConfirmListener(BindBankByPhoneActivity activity, String captcha) {
        this.activity = activity;
        this.captcha = captcha;
    }

    @Override
    public void onConfirm() {
        if (activity.captchaDialog.getInputText().equalsIgnoreCase(captcha)) {
            ((RechargePresenter) activity.getCurrentPresenter()).submitCaptcha(captcha);
        } else {
            activity.showToast("验证码错误");
        }
    }
}
