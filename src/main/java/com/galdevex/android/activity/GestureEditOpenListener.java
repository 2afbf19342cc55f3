/*
 * Handles the first-click callback by starting GestureEditActivity with an explicit Intent built
 * from the MainActivity context, with no extras added.
 */
package com.galdevex.android.activity;

import android.content.Intent;

import com.galdevex.android.view.MultiButtonFirstCallback;

class GestureEditOpenListener implements MultiButtonFirstCallback {
    final MainActivity activity;

    GestureEditOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstClick() {
        this.activity.startActivity(new Intent(this.activity.context, GestureEditActivity.class));
    }
}
