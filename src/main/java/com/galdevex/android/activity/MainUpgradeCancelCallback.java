/*
 * Exits the application through MainActivity.exitApp when the view it is registered on reports
 * that it was closed.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.OnCloseListener;

class MainUpgradeCancelCallback implements OnCloseListener {
    final MainActivity activity;

    MainUpgradeCancelCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        this.activity.exitApp();
    }
}
