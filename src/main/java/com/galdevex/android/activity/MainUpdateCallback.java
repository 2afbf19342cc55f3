/*
 * Forwards a prompt-dismissed notification to MainActivity.onPromptDismissed, with no arguments
 * and no state of its own.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.OnPromptDismissListener;

class MainUpdateCallback implements OnPromptDismissListener {
    final MainActivity activity;

    MainUpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        this.activity.onPromptDismissed();
    }
}
