package com.galdevex.android.view;

/**
 * MessageDialog2 calls onCancel on a back press or an outside touch, not on confirm.
 */
public interface OnDialogCancelListener {

    void onCancel();
}
