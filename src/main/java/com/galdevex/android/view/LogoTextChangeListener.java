package com.galdevex.android.view;

import android.text.Editable;

/**
 * Told after the text of a LogoInputView changes.
 */
public interface LogoTextChangeListener {
    void onInputChanged(Editable s);
}
