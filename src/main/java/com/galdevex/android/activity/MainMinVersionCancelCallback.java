/*
 * Exits the application through MainActivity.exitApp whenever the view it is registered on reports
 * that it was closed.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.OnCloseListener;

class MainMinVersionCancelCallback implements OnCloseListener {
    final MainActivity activity;

    MainMinVersionCancelCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        this.activity.exitApp();
    }
}
