package com.galdevex.android.view;

/**
 * Told when the get-code button of an SmsDialog is tapped.
 */
public interface SmsCodeClickListener {
    void onCodeClick();
}
