/*
 * Switches to the letter panel from the number panel's ABC key. It clears all child views before
 * rebuilding so that the two panels never stack.
 */
package com.galdevex.securitykeyboard;

import android.view.View;

class LetterSwitchAltListener implements View.OnClickListener{
    final SecurityKeyboardView keyboard;

    LetterSwitchAltListener(SecurityKeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View view) {
        this.keyboard.removeAllViews();
        this.keyboard.buildLetterLayout();
    }
}
