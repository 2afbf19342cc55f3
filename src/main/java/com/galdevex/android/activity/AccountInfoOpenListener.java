/*
 * Starts AccountInfoActivity from MainActivity when the action fires, using an explicit Intent
 * built from the activity's context field and adding no extras.
 */
package com.galdevex.android.activity;

import android.content.Intent;

import com.galdevex.android.activity.base.ActionListener;

class AccountInfoOpenListener implements ActionListener {
    final MainActivity activity;

    AccountInfoOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        this.activity.startActivity(new Intent(this.activity.context, AccountInfoActivity.class));
    }
}
