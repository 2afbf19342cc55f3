/*
 * On any touch, points the activity's custom keyboard view at the password field and shows it.
 * Returning false leaves the event for the field's own touch handling.
 */
package com.galdevex.android.activity;

import android.view.MotionEvent;
import android.view.View;

class KeyboardTouchListener implements View.OnTouchListener {
    final RegisterActivity activity;

    KeyboardTouchListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.mKeyboardView.setEditText(activity.passwordInput);
        activity.mKeyboardView.show();
        return false;
    }
}
