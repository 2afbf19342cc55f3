/*
 * When the InputDialog is confirmed, reads its current input text and saves it through the
 * SessionManager singleton, using the dialog reference fixed at construction.
 */
package com.galdevex.android.activity;

import com.galdevex.android.data.SessionManager;
import com.galdevex.android.view.ConfirmCallback;
import com.galdevex.android.view.InputDialog;

class LogoutDialogCallback implements ConfirmCallback {
    final MainActivity activity;
    final InputDialog dialog;

    LogoutDialogCallback(MainActivity activity, InputDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        SessionManager.getInstance().saveInputText(this.dialog.getInputText());
    }
}
