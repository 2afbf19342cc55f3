/*
 * Attaches the login screen's on-screen keyboard to the password field and shows it whenever the
 * field is touched.
 */
package com.galdevex.android.activity;

import android.view.MotionEvent;
import android.view.View;

class LoginKeyboardTouchListener implements View.OnTouchListener {
    final LoginActivity activity;

    LoginKeyboardTouchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.mKeyboardView.setEditText(activity.passwordInput);
        activity.mKeyboardView.show();
        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        return false;
    }
}
