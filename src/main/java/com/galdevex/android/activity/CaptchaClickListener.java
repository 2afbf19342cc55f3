package com.galdevex.android.activity;

import android.view.View;

/**
 * Tapping the captcha image loads a new one.
 */
class CaptchaClickListener implements View.OnClickListener {
    final RegisterFirstActivity activity;

    CaptchaClickListener(RegisterFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadRegisterVerify();
    }
}
