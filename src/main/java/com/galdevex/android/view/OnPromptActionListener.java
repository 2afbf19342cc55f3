package com.galdevex.android.view;

/**
 * 用户点击后回调
 */
public interface OnPromptActionListener {

    /**
     * Invoked by PromptDialogActionListener after AmountDialog has been dismissed.
     */
    void onAction();
}
