package com.galdevex.android.view.dialog;

/**
 * Told when the confirm button of a TipsDialog is tapped.
 */
public interface TipsDialogListener {
    void onConfirm();
}
