/*
 * Extends ResultCallback so that a MessageDialog with the given message appears when a request
 * starts and is dismissed when it finishes.
 */
package com.galdevex.android.utils;

import android.content.Context;

import com.galdevex.android.view.MessageDialog;
import com.quariro.ErrorLogger;
import com.quariro.http.ResultCallback;

public abstract class LoadingCallback<T> extends ResultCallback<T> {
    private Context context;
    private MessageDialog loadingDialog;
    private String message = "";

    public LoadingCallback(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public void onStart() {
        showLoading(this.message);
    }

    protected void showLoading(String str) {
        // Failures while building or showing the dialog are logged and do not stop the request.
        try {
            this.loadingDialog = new MessageDialog(this.context, str);
            this.loadingDialog.show();
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    public void onFinish() {
        dismissLoading();
    }

    protected void dismissLoading() {
        // Skips when showLoading never made a dialog, and exceptions from dismiss are swallowed,
        // so onFinish does not throw from here.
        if (this.loadingDialog != null) {
            try {
                if (this.loadingDialog.isShowing()) {
                    this.loadingDialog.dismiss();
                }
            } catch (Exception e) {
            }
        }
    }
}
