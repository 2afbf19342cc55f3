package com.galdevex.android.view;

import android.view.View;

/**
 * Told when the field of a LabelInputView gains or loses focus.
 */
public interface FocusChangeListener {
    void onFocusChange(View view, boolean hasFocus);
}
