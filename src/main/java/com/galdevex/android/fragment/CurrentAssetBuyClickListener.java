/*
 * Forwards clicks from its view into CurrentAssetFragment.currentBuyClick and passes the clicked
 * view along.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CurrentAssetBuyClickListener extends DebouncingOnClickListener {
    final CurrentAssetFragment$$ViewBinder binder;
    final CurrentAssetFragment fragment;

    CurrentAssetBuyClickListener(CurrentAssetFragment$$ViewBinder binder, CurrentAssetFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The click is debounced before doClick runs, so taps in quick succession trigger
     * currentBuyClick only once.
     */
    @Override
    public void doClick(View view) {
        fragment.currentBuyClick(view);
    }
}
