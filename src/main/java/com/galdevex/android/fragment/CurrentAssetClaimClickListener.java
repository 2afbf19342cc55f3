/*
 * Forwards clicks from its view into CurrentAssetFragment.currentClaimClick and passes the clicked
 * view along.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CurrentAssetClaimClickListener extends DebouncingOnClickListener {
    final CurrentAssetFragment$$ViewBinder binder;
    final CurrentAssetFragment fragment;

    CurrentAssetClaimClickListener(CurrentAssetFragment$$ViewBinder binder, CurrentAssetFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * This runs only for clicks the debouncer lets through, so repeated quick taps call
     * currentClaimClick a single time.
     */
    @Override
    public void doClick(View view) {
        fragment.currentClaimClick(view);
    }
}
