package com.galdevex.android.view;

/**
 * Told when a TipsConfirmDialog is cancelled.
 */
public interface TipsCancelListener {
    void onCancel();
}
