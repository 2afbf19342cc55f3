package com.galdevex.android.view;

/**
 * Told when the get-code button of a LogoInputView is tapped.
 */
public interface LogoGetCodeListener {
    void sendCode();
}
