/*
 * Pairs a context with an ErrorInfo. handle shows an AlertDialog with the error's message and one
 * OK button, whose click goes to the given listener. The context must be able to host a dialog,
 * such as an Activity.
 */
package com.galdevex.android.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.quariro.error.ErrorInfo;

/**
 * 错误提示框：显示错误信息，点击确定后交给监听处理
 */
public class ErrorHandler {
    private final Context context;
    private final ErrorInfo errorInfo;

    public ErrorHandler(Context context, ErrorInfo errorInfo) {
        this.context = context;
        this.errorInfo = errorInfo;
    }

    public void handle(DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setMessage(errorInfo.getMessage())
                .setPositiveButton(android.R.string.ok, listener).show();
    }
}
