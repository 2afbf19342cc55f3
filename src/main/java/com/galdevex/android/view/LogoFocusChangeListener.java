package com.galdevex.android.view;

import android.view.View;

/**
 * Told when the field of a LogoInputView gains or loses focus.
 */
public interface LogoFocusChangeListener {
    void onFocusChange(View view, boolean hasFocus);
}
