package com.galdevex.android.activity;

import com.galdevex.android.view.OnCloseListener;

class MainPromptCallbackAlt implements OnCloseListener {
    final MainActivity activity;

    MainPromptCallbackAlt(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        // Closing this prompt ends the app through exitApp.
        this.activity.exitApp();
    }
}
