/*
 * Deletes the one character before the selection start in the bound EditText for the number
 * panel's delete key. It does nothing when the text is empty or the selection start is 0 or -1.
 */
package com.galdevex.securitykeyboard;

import android.text.TextUtils;
import android.view.View;

class DigitBackspaceListener implements View.OnClickListener{
    final SecurityKeyboardView keyboard;

    DigitBackspaceListener(SecurityKeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View view) {
        int current = keyboard.editText.getSelectionStart();
        if (!TextUtils.isEmpty(keyboard.editText.getText()) && current > 0){
            keyboard.editText.getEditableText().delete(current - 1,current);
        }
    }
}
