/*
 * Forwards clicks from its view into CurrentAssetFragment.myCurrentAgreeClick and passes the
 * clicked view along.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CurrentAssetAgreeClickListener extends DebouncingOnClickListener {
    final CurrentAssetFragment$$ViewBinder binder;
    final CurrentAssetFragment fragment;

    CurrentAssetAgreeClickListener(CurrentAssetFragment$$ViewBinder binder, CurrentAssetFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * This runs only for clicks the ButterKnife debouncer lets through, so a quick double tap
     * calls myCurrentAgreeClick once.
     */
    @Override
    public void doClick(View view) {
        fragment.myCurrentAgreeClick(view);
    }
}
