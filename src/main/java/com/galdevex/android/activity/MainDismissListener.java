/*
 * When the dialog it is attached to is dismissed, asks MainActivity to show its prompt dialog, so
 * the prompt follows that dialog's closing.
 */
package com.galdevex.android.activity;

import android.content.DialogInterface;

class MainDismissListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    MainDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.activity.showPromptDialog();
    }
}
