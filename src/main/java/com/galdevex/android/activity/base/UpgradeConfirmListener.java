/*
 * Keeps the upgrade dialog's url and version, and on confirm passes them to downloadAndInstall,
 * which installs a saved APK or downloads it.
 */
package com.galdevex.android.activity.base;

import com.galdevex.android.view.OnReloadListener;

class UpgradeConfirmListener implements OnReloadListener {
  final BaseActivity activity;
  final String url;
  final String version;

  UpgradeConfirmListener(BaseActivity activity, String url, String version) {
    this.activity = activity;
    this.url = url;
    this.version = version;
  }

  @Override
  public void onReload() {
    activity.downloadAndInstall(url, version);
  }
}
