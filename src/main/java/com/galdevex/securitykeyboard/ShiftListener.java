/*
 * Toggles letter case by rewriting the shared letterKeys array in place, then flips shifted and
 * rebuilds the letter panel. The array edit must come before the rebuild because each key captures
 * its string when it is created, and the case persists across panel switches.
 */
package com.galdevex.securitykeyboard;

import android.view.View;

class ShiftListener implements View.OnClickListener{
    final SecurityKeyboardView keyboard;

    ShiftListener(SecurityKeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View view) {
        int length = keyboard.letterKeys.length;
        for (int i = 0;i < length;i++){
            // The old shifted value sets the direction: true lowercases, false uppercases.
            if (keyboard.shifted){
                keyboard.letterKeys[i] = keyboard.letterKeys[i].toLowerCase();
            }else {
                keyboard.letterKeys[i] = keyboard.letterKeys[i].toUpperCase();
            }
        }
        keyboard.removeAllViews();
        keyboard.shifted = !keyboard.shifted;
        keyboard.buildLetterLayout();
    }
}
