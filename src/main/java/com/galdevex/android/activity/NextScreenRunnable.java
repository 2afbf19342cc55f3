package com.galdevex.android.activity;

/**
 * Leaves the welcome screen, unless the user already left it by skipping or tapping the ad.
 */
class NextScreenRunnable implements Runnable {
    final WelcomeActivity activity;

    NextScreenRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.goToNextScreen();
        }
    }
}
