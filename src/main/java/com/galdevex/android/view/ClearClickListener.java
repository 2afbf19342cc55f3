package com.galdevex.android.view;

/**
 * Told when the right-hand icon of a LabelInputView is tapped.
 */
public interface ClearClickListener {
    void onRightClick();
}
