/*
 * Forwards clicks from its view into RegularAssetFragment.myInvestClick and passes the clicked
 * view along.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegularAssetInvestClickListener extends DebouncingOnClickListener {
    final RegularAssetFragment$$ViewBinder binder;
    final RegularAssetFragment fragment;

    RegularAssetInvestClickListener(RegularAssetFragment$$ViewBinder binder, RegularAssetFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The click is debounced before doClick runs, so taps in quick succession call myInvestClick
     * only once.
     */
    @Override
    public void doClick(View view) {
        fragment.myInvestClick(view);
    }
}
