package com.galdevex.android.view;

/**
 * MessageDialogConfirmListener calls onConfirm after MessageDialog2 is dismissed by the confirm
 * tap.
 */
public interface OnDialogConfirmListener {

    void onConfirm();
}
