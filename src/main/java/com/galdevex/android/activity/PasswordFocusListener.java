package com.galdevex.android.activity;

import android.view.View;
import android.widget.EditText;

/**
 * The password is typed on the security keyboard; the password rule shows while it is typed.
 */
class PasswordFocusListener implements View.OnFocusChangeListener {
    final RegisterSecondActivity activity;

    PasswordFocusListener(RegisterSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.mPasswordTipTv.setVisibility(View.VISIBLE);
            activity.mKeyboardView.setEditText((EditText) v);
            activity.mKeyboardView.show();
        } else {
            activity.mPasswordTipTv.setVisibility(View.GONE);
        }
    }
}
