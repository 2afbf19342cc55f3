package com.galdevex.android.view;

/**
 * Callback with one no-argument onClose method and no result.
 */
public interface OnCloseListener {

    void onClose();
}
