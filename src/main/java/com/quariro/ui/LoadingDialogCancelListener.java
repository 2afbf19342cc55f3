/*
 * Forwards the platform's cancel event to the CancelCallback held by the owning LoadingDialog,
 * reading that field at the moment of cancel.
 */
package com.quariro.ui;

import android.content.DialogInterface;

class LoadingDialogCancelListener implements DialogInterface.OnCancelListener { //取消消息框点击事件

    final LoadingDialog dialog;//消息框对象

    LoadingDialogCancelListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.dialog.cancelCallback.cancel();//取消
    }
}
