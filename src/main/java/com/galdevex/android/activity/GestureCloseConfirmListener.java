/*
 * Checks the typed password by encoding it with PasswordEncoder and comparing it, ignoring case,
 * to the encoded password SessionManager stores. A match disables the gesture lock and blanks its
 * pattern; a mismatch shows wrong_input_password.
 */
package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.view.ConfirmCallback;
import com.galdevex.android.view.InputDialog;

/**
 * Turning the gesture lock off: with the right login password the gesture is cleared.
 */
class GestureCloseConfirmListener implements ConfirmCallback {
    final AccountSetActivity activity;
    final InputDialog dialog;

    GestureCloseConfirmListener(AccountSetActivity activity, InputDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        if (PasswordEncoder.encode(dialog.getInputText())
                .equalsIgnoreCase(SessionManager.getInstance().getEncodedPassword())) {
            SessionManager.getInstance().setGestureEnabled(false);
            SessionManager.getInstance().setGesturePassword("");
        } else {
            activity.showToast(activity.getString(R.string.wrong_input_password));
        }
        // Runs on both paths, so the screen reflects the outcome of either branch.
        activity.refreshGestureState();
    }
}
