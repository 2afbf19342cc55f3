/*
 * Forwards a debounced click to AccountInfoActivity.passwordClick and passes the clicked view
 * through unchanged.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountInfoPasswordClickListener extends DebouncingOnClickListener {
    final AccountInfoActivity$$ViewBinder viewBinder;
    final AccountInfoActivity activity;

    AccountInfoPasswordClickListener(AccountInfoActivity$$ViewBinder accountInfoActivity$$ViewBinder, AccountInfoActivity accountInfoActivity) {
        this.viewBinder = accountInfoActivity$$ViewBinder;
        this.activity = accountInfoActivity;
    }

    /**
     * ButterKnife's debounce base class calls this in place of onClick, after it has filtered out
     * rapid repeat clicks.
     */
    @Override
    public void doClick(View view) {
        this.activity.passwordClick(view);
    }
}
