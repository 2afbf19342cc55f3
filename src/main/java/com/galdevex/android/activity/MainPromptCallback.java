package com.galdevex.android.activity;

import com.galdevex.android.view.OnCloseListener;

class MainPromptCallback implements OnCloseListener {
    final MainActivity activity;

    MainPromptCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        // Closing this prompt exits the whole app, not only the dialog.
        this.activity.exitApp();
    }
}
