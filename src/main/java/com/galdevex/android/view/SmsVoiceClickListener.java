package com.galdevex.android.view;

/**
 * Told when the voice-code link of an SmsDialog is tapped.
 */
public interface SmsVoiceClickListener {
    void onVoiceClick();
}
