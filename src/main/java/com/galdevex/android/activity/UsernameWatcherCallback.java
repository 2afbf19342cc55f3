package com.galdevex.android.activity;

import android.text.Editable;

import com.galdevex.android.view.TextChangedCallback;

/**
 * The phone field's text decides, with the others, whether next is enabled.
 */
class UsernameWatcherCallback implements TextChangedCallback {
    final RegisterFirstActivity activity;

    UsernameWatcherCallback(RegisterFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Editable s) {
        activity.updateNextButton();
    }
}
