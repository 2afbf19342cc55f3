/*
 * Switches to the number panel from the symbol panel's 123 key by clearing all child views and
 * rebuilding.
 */
package com.galdevex.securitykeyboard;

import android.view.View;

class NumberLayoutListener implements View.OnClickListener{
    final SecurityKeyboardView keyboard;

    NumberLayoutListener(SecurityKeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View view) {
        this.keyboard.removeAllViews();
        this.keyboard.buildNumberLayout();
    }
}
