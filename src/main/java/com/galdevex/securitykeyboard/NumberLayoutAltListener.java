/*
 * Switches to the number panel from the letter panel's 123 key. It clears all child views first so
 * that the new panel replaces the old one.
 */
package com.galdevex.securitykeyboard;

import android.view.View;

class NumberLayoutAltListener implements View.OnClickListener{
    final SecurityKeyboardView keyboard;

    NumberLayoutAltListener(SecurityKeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View view) {
        this.keyboard.removeAllViews();;
        keyboard.buildNumberLayout();
    }
}
