/*
 * Switches to the symbol panel from the letter panel's #+= key. It removes all child views before
 * building so that panels do not stack.
 */
package com.galdevex.securitykeyboard;

import android.view.View;

class SymbolSwitchListener implements View.OnClickListener {
    final SecurityKeyboardView keyboard;

    SymbolSwitchListener(SecurityKeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View view) {
        this.keyboard.removeAllViews();
        this.keyboard.buildSymbolLayout();
    }
}
