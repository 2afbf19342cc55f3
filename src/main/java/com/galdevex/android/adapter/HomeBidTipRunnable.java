/*
 * When run, creates a TipPopupWindow anchored to the row's type_tv, passing in the adapter's
 * highlightPosition.
 */
package com.galdevex.android.adapter;

import com.galdevex.android.view.TipPopupWindow;

/**
 * Shows a tip popup anchored to the bid type label
 */
class HomeBidTipRunnable implements Runnable {
    final HomeBidAdapter adapter;
    final HomeBidAdapter$ViewHolder holder;

    HomeBidTipRunnable(HomeBidAdapter adapter, HomeBidAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        // highlightPosition is read when run executes, not when the runnable is made.
        new TipPopupWindow(adapter.getContext(), holder.type_tv, adapter.highlightPosition);
    }
}
