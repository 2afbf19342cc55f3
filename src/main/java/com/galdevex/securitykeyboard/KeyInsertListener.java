/*
 * Inserts its fixed key text at the selection start of the bound EditText for each letter and
 * symbol key. A selected range is not replaced; the new text goes in front of it.
 */
package com.galdevex.securitykeyboard;

import android.view.View;

class KeyInsertListener implements View.OnClickListener{

    final String keyText;
    final SecurityKeyboardView keyboard;

    KeyInsertListener(SecurityKeyboardView keyboard, String keyText) {
        this.keyboard = keyboard;
        this.keyText = keyText;
    }

    @Override
    public void onClick(View view) {
        int index = keyboard.editText.getSelectionStart();
        keyboard.editText.getEditableText().insert(index,this.keyText);
    }
}
