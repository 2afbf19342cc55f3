/*
 * Click handler for the welcome screen's skip view; it goes to the next screen at once.
 */
package com.galdevex.android.activity;

import android.view.View;

class SkipClickListener implements View.OnClickListener {
    final WelcomeActivity activity;

    SkipClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goToNextScreen();
    }
}
