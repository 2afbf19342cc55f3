package com.galdevex.android.view;

/**
 * Told when the share button of a HomeShareMoneyDialog is tapped.
 */
public interface OnShareConfirmListener {
    void onConfirm();
}
