/*
 * Checks the login password typed into an input dialog on the account info screen before the
 * gesture editor may open. onConfirm encodes the typed text and compares it with the session's
 * encoded password, ignoring letter case. A mismatch only shows a toast.
 */
package com.galdevex.android.activity;

import android.content.Intent;

import com.galdevex.android.R;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.view.ConfirmCallback;
import com.galdevex.android.view.InputDialog;

/**
 * Changing the gesture: with the right login password the gesture editor opens.
 */
class GestureLockEditConfirm implements ConfirmCallback {
    final AccountInfoActivity activity;
    final InputDialog dialog;

    GestureLockEditConfirm(AccountInfoActivity activity, InputDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        if (PasswordEncoder.encode(dialog.getInputText())
                .equalsIgnoreCase(SessionManager.getInstance().getEncodedPassword())) {
            // Request code 2002 is the value the activity's result handling receives when the
            // gesture editor returns.
            activity.startActivityForResult(new Intent(activity.context, GestureEditActivity.class), 2002);
        } else {
            activity.showToast(activity.getString(R.string.wrong_input_password));
        }
    }
}
