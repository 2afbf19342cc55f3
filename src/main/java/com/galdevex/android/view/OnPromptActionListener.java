package com.galdevex.android.view;

/**
 * 用户点击后回调
 */
public interface OnPromptActionListener {

    /**
     * Invoked by AmountDialog after it has been dismissed.
     */
    void onAction();
}
