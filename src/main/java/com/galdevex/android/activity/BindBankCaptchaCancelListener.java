package com.galdevex.android.activity;

import com.galdevex.android.view.CancelCallback;

/**
 * Without the captcha the card is not bound; the screen stays for another try.
 */
class BindBankCaptchaCancelListener implements CancelCallback {
    final BindBankByPhoneActivity activity;

    BindBankCaptchaCancelListener(BindBankByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.hideCaptchaDialog();
    }
}
