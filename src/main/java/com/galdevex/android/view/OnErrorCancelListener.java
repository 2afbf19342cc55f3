package com.galdevex.android.view;

/**
 * Callback with one no-argument onCancel method and no result.
 */
public interface OnErrorCancelListener {

    void onCancel();
}
