/*
 * Click handler for the title bar's right icon; it forwards the tap to the activity's
 * ActionListener.
 */
package com.galdevex.android.activity.base;

import android.view.View;

/**
 * The title bar's right action, when the screen set one.
 */
class RightIconClickListener implements View.OnClickListener {
    final AbstractTitleCenterActivity activity;

    RightIconClickListener(AbstractTitleCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActionListener titleBar = AbstractTitleCenterActivity.getTitleBar(activity);
        // A screen that set no ActionListener gets null here, and the tap does nothing.
        if (titleBar != null) {
            titleBar.onAction();
        }
    }
}
