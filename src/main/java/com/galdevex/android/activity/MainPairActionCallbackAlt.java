package com.galdevex.android.activity;

import com.galdevex.android.view.OnReloadListener;

class MainPairActionCallbackAlt implements OnReloadListener {
    final MainActivity activity;
    final String first;
    final String second;

    MainPairActionCallbackAlt(MainActivity activity, String first, String second) {
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onReload() {
        // Passes first and second through to downloadAndInstall in the same order they were given.
        this.activity.downloadAndInstall(this.first, this.second);
    }
}
