/*
 * Forwards a click on its bound view to AccountInfoActivity.bankClick through ButterKnife's
 * DebouncingOnClickListener, so repeat taps that land before the debounce resets never reach
 * doClick.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankClickListener extends DebouncingOnClickListener {
    final AccountInfoActivity$$ViewBinder binder;
    final AccountInfoActivity activity;

    BankClickListener(AccountInfoActivity$$ViewBinder binder, AccountInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.bankClick(view);
    }
}
