package com.galdevex.android.view;

/**
 * Told when the get-code button of a LabelInputView is tapped.
 */
public interface GetCodeListener {
    void onGetCode();
}
