/*
 * Empties the bound EditText when the delete key of the letter or symbol panel is long-pressed,
 * and returns false so the long press is not marked consumed.
 */
package com.galdevex.securitykeyboard;

import android.view.View;

class ClearLongClickListener implements View.OnLongClickListener{
    final SecurityKeyboardView keyboard;

    ClearLongClickListener(SecurityKeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public boolean onLongClick(View view) {
        keyboard.editText.getEditableText().clear();
        return false;
    }
}
