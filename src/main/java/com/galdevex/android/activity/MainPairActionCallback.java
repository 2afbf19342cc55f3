package com.galdevex.android.activity;

import com.galdevex.android.view.OnReloadListener;

class MainPairActionCallback implements OnReloadListener {
    final MainActivity activity;
    final String first;
    final String second;

    MainPairActionCallback(MainActivity activity, String first, String second) {
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onReload() {
        // Both strings go to downloadAndInstall unchanged, in constructor order.
        this.activity.downloadAndInstall(this.first, this.second);
    }
}
