/*
 * Forwards a debounced click to MyInvitePersonActivity.doneClick and passes the clicked view
 * through unchanged.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyInvitePersonDoneClickListener extends DebouncingOnClickListener {
    final MyInvitePersonActivity$$ViewBinder viewBinder;
    final MyInvitePersonActivity activity;

    MyInvitePersonDoneClickListener(MyInvitePersonActivity$$ViewBinder myInvitePersonActivity$$ViewBinder, MyInvitePersonActivity myInvitePersonActivity) {
        this.viewBinder = myInvitePersonActivity$$ViewBinder;
        this.activity = myInvitePersonActivity;
    }

    /**
     * ButterKnife's debounce base class calls this in place of onClick, after it has filtered out
     * rapid repeat clicks.
     */
    @Override
    public void doClick(View view) {
        this.activity.doneClick(view);
    }
}
