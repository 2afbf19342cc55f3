/*
 * Hides the keyboard through SecurityKeyboardView.hide when the Done button in the panel header is
 * clicked.
 */
package com.galdevex.securitykeyboard;

import android.view.View;

class HideKeyboardListener implements View.OnClickListener {
    final SecurityKeyboardView keyboard;

    HideKeyboardListener(SecurityKeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View view) {
        this.keyboard.hide();
    }
}
