/*
 * Inserts a single space at the selection start of the bound EditText when the letter panel's
 * space bar is clicked.
 */
package com.galdevex.securitykeyboard;

import android.view.View;

class SpaceKeyListener implements View.OnClickListener {
    final SecurityKeyboardView keyboard;

    SpaceKeyListener(SecurityKeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View view) {
        int selectionStart = this.keyboard.editText.getSelectionStart();
        keyboard.editText.getEditableText().insert(selectionStart, Character.toString(' '));
    }
}
