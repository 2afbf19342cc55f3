package com.galdevex.android.view;

/**
 * Told when the home advert is closed.
 */
public interface OnHomeAdCancelListener {
    void onCancel();
}
