package com.galdevex.android.view;

/**
 * Told when the home advert is tapped.
 */
public interface OnHomeAdConfirmListener {
    void onConfirm();
}
