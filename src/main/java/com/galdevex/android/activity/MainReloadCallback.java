package com.galdevex.android.activity;

import com.galdevex.android.view.OnReloadListener;

class MainReloadCallback implements OnReloadListener {
    final MainActivity activity;

    MainReloadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload() {
        // A reload request runs the version check again through requestVersionCheck.
        this.activity.requestVersionCheck();
    }
}
