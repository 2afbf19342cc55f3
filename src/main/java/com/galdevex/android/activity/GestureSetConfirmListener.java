/*
 * Guards turning the gesture lock on from the account settings screen. onConfirm encodes the typed
 * password and compares it with the session's encoded one, ignoring letter case. A match opens the
 * gesture editor with request code 2002, which the activity's result handling receives.
 */
package com.galdevex.android.activity;

import android.content.Intent;

import com.galdevex.android.R;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.view.ConfirmCallback;
import com.galdevex.android.view.InputDialog;

/**
 * Turning the gesture lock on: with the right login password the gesture editor opens.
 */
class GestureSetConfirmListener implements ConfirmCallback {
    final AccountSetActivity activity;
    final InputDialog dialog;

    GestureSetConfirmListener(AccountSetActivity activity, InputDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        if (PasswordEncoder.encode(dialog.getInputText())
                .equalsIgnoreCase(SessionManager.getInstance().getEncodedPassword())) {
            activity.startActivityForResult(new Intent(activity.context, GestureEditActivity.class), 2002);
        } else {
            activity.showToast(activity.getString(R.string.wrong_input_password));
            // A wrong password never opens the editor, so the gesture state is redrawn to match
            // what is actually stored.
            activity.refreshGestureState();
        }
    }
}
