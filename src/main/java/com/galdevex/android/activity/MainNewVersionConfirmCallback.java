/*
 * Confirming the new-version prompt makes MainActivity download and install the build at url,
 * passing along the version given when the prompt was built.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.OnReloadListener;

class MainNewVersionConfirmCallback implements OnReloadListener {
    final MainActivity activity;
    final String url;
    final String version;

    MainNewVersionConfirmCallback(MainActivity activity, String url, String version) {
        this.activity = activity;
        this.url = url;
        this.version = version;
    }

    @Override
    public void onReload() {
        this.activity.downloadAndInstall(this.url, this.version);
    }
}
