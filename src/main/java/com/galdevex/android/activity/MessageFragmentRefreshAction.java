/*
 * When the action fires, looks up the message fragment by its fixed tag in the activity's support
 * fragment manager and calls markAllRead on it.
 */
package com.galdevex.android.activity;

import com.galdevex.android.activity.base.ActionListener;
import com.galdevex.android.fragment.MessageFragment;

class MessageFragmentRefreshAction implements ActionListener {
    final MessageActivity activity;

    MessageFragmentRefreshAction(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        ((MessageFragment) this.activity.getSupportFragmentManager().findFragmentByTag("android:switcher:2131624185:1")).markAllRead();
    }
}
