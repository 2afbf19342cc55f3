/*
 * Switches to the letter panel from the symbol panel's ABC key, clearing all child views before
 * the rebuild.
 */
package com.galdevex.securitykeyboard;

import android.view.View;

class LetterSwitchListener implements View.OnClickListener {
    final SecurityKeyboardView keyboard;

    LetterSwitchListener(SecurityKeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View view) {
        this.keyboard.removeAllViews();
        keyboard.buildLetterLayout();
    }
}
