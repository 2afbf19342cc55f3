/*
 * Clears all text in the bound EditText when the number panel's delete key is long-pressed, and
 * returns false so the long press is not consumed.
 */
package com.galdevex.securitykeyboard;

import android.view.View;

class DigitClearLongClickListener implements View.OnLongClickListener {
    final SecurityKeyboardView keyboard;

    DigitClearLongClickListener(SecurityKeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public boolean onLongClick(View view) {
        keyboard.editText.getEditableText().clear();
        return false;
    }
}
