/*
 * Forwards clicks from its view into AccountFragment.frozenAmountClick and passes the clicked view
 * along.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountFrozenAmountClickListener extends DebouncingOnClickListener {
    final AccountFragment$$ViewBinder binder;
    final AccountFragment fragment;

    AccountFrozenAmountClickListener(AccountFragment$$ViewBinder binder, AccountFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * This is reached only through the debounced onClick, so taps that arrive in quick succession
     * call frozenAmountClick once.
     */
    @Override
    public void doClick(View view) {
        fragment.frozenAmountClick(view);
    }
}
