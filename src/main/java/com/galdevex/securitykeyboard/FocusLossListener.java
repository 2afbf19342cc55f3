/*
 * Hides the keyboard when the bound EditText loses focus. Gaining focus does nothing, so showing
 * the keyboard is left to the caller.
 */
package com.galdevex.securitykeyboard;

import android.view.View;

class FocusLossListener implements View.OnFocusChangeListener{
    final SecurityKeyboardView keyboard;

    FocusLossListener(SecurityKeyboardView keyboard) {
        this.keyboard = keyboard;
    }


    @Override
    public void onFocusChange(View view, boolean b) {
        if (!b){
            this.keyboard.hide();
        }
    }
}
