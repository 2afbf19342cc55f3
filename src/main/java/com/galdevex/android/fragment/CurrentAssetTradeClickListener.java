/*
 * Forwards clicks from its view into CurrentAssetFragment.tradeClick and passes the clicked view
 * along.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CurrentAssetTradeClickListener extends DebouncingOnClickListener {
    final CurrentAssetFragment$$ViewBinder binder;
    final CurrentAssetFragment fragment;

    CurrentAssetTradeClickListener(CurrentAssetFragment$$ViewBinder binder, CurrentAssetFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * This runs only for clicks the debouncer lets through, so a rapid double tap calls tradeClick
     * once.
     */
    @Override
    public void doClick(View view) {
        fragment.tradeClick(view);
    }
}
