package com.galdevex.android.view;

/**
 * Told when the voice-code link of a LogoInputView is tapped.
 */
public interface GetVoiceCodeListener {
    void onGetVoiceCode();
}
