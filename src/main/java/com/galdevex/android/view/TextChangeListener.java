package com.galdevex.android.view;

import android.text.Editable;

/**
 * Told after the text of a LabelInputView changes.
 */
public interface TextChangeListener {
    void afterTextChanged(Editable s);
}
