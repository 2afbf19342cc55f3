/*
 * After tries run out, opens the forgotten-gesture login through the verify activity when the tip
 * is tapped.
 */
package com.galdevex.android.activity;

import android.view.View;

class GestureVerifyTipClickListener implements View.OnClickListener {

    final GestureVerifyLockListener parent;

    GestureVerifyTipClickListener(GestureVerifyLockListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.gotoLoginForForget();
    }
}
