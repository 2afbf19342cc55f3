/*
 * Inserts its fixed digit text at the selection start of the bound EditText. createKeyButton
 * attaches one of these to each digit key of the number panel.
 */
package com.galdevex.securitykeyboard;

import android.view.View;

class KeyTextListener implements View.OnClickListener{

    final String keyText;

    final SecurityKeyboardView keyboard;

    KeyTextListener(SecurityKeyboardView keyboard, String keyText){
        this.keyboard = keyboard;
        this.keyText = keyText;
    }

    @Override
    public void onClick(View view) {
        int index = keyboard.editText.getSelectionStart();
        keyboard.editText.getEditableText().insert(index, this.keyText);
    }
}
