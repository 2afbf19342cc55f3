package com.galdevex.android.view;

/**
 * Told when the confirm button of a TipsConfirmDialog is tapped.
 */
public interface TipsConfirmListener {
    void onConfirm();
}
