/*
 * Click handler that sends taps on the title bar's left text to the activity's onLeftClick.
 */
package com.galdevex.android.activity.base;

import android.view.View;

class LeftTextClickListener implements View.OnClickListener {
    final AbstractTitleCenterActivity activity;

    LeftTextClickListener(AbstractTitleCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onLeftClick();
    }
}
