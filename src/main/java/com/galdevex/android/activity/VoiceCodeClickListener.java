/*
 * Passes a click on the bound voice-code view to RegisterActivity.getVoiceCodeClick, filtering out
 * taps repeated before the debounce resets.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VoiceCodeClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    VoiceCodeClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getVoiceCodeClick(view);
    }
}
