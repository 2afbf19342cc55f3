package com.galdevex.android.activity;

import android.text.Editable;

import com.galdevex.android.view.MaterialTextChangedCallback;

/**
 * A screen whose inputs decide its state: every text change runs initContainer.
 */
interface TextChangeListener extends MaterialTextChangedCallback {

    void initContainer();

    @Override
    default void onChanged(Editable s) {
        initContainer();
    }
}
