/*
 * Starts MessageActivity from MainActivity when the action fires, using an explicit Intent built
 * from the activity's context field and no extras.
 */
package com.galdevex.android.activity;

import android.content.Intent;

import com.galdevex.android.activity.base.ActionListener;

class MessageOpenListener implements ActionListener {
    final MainActivity activity;

    MessageOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        this.activity.startActivity(new Intent(this.activity.context, MessageActivity.class));
    }
}
