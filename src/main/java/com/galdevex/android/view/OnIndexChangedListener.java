package com.galdevex.android.view;

/**
 * Callback that receives an int index through onIndexChanged.
 */
public interface OnIndexChangedListener {

    void onIndexChanged(int index);
}
