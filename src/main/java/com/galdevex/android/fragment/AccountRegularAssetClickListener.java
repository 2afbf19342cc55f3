/*
 * Forwards clicks from its view into AccountFragment.regularAssetClick and passes the clicked view
 * along.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountRegularAssetClickListener extends DebouncingOnClickListener {
    final AccountFragment$$ViewBinder binder;
    final AccountFragment fragment;

    AccountRegularAssetClickListener(AccountFragment$$ViewBinder binder, AccountFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * ButterKnife debounces the click before doClick runs, so quick repeated taps call
     * regularAssetClick only once.
     */
    @Override
    public void doClick(View view) {
        fragment.regularAssetClick(view);
    }
}
