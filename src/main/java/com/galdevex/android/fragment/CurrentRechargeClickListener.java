/*
 * Forwards clicks from its view into CurrentFragment.rechargeClick and passes the clicked view
 * along.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CurrentRechargeClickListener extends DebouncingOnClickListener {
    final CurrentFragment$$ViewBinder binder;
    final CurrentFragment fragment;

    CurrentRechargeClickListener(CurrentFragment$$ViewBinder binder, CurrentFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * This runs only for clicks the debouncer lets through, so a double tap triggers rechargeClick
     * once.
     */
    @Override
    public void doClick(View view) {
        fragment.rechargeClick(view);
    }
}
