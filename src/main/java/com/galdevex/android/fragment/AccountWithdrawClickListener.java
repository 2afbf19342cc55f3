/*
 * Forwards clicks from its view into AccountFragment.withdrawClick and passes the clicked view
 * along.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountWithdrawClickListener extends DebouncingOnClickListener {
    final AccountFragment$$ViewBinder binder;
    final AccountFragment fragment;

    AccountWithdrawClickListener(AccountFragment$$ViewBinder binder, AccountFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * This runs only for clicks the debouncer lets through, so a quick double tap calls
     * withdrawClick once.
     */
    @Override
    public void doClick(View view) {
        fragment.withdrawClick(view);
    }
}
