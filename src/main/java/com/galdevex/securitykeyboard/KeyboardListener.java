package com.galdevex.securitykeyboard;

/**
 * Told when a SecurityKeyboardView is shown or hidden, so the screen can move its fields clear of
 * it.
 */
public interface KeyboardListener {

    void adjustForKeyboard();

    void resetKeyboardOffset();
}
