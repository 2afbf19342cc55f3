package com.galdevex.android.view;

/**
 * Told when a HomeShareMoneyDialog is closed.
 */
public interface OnShareCancelListener {
    void onCancel();
}
