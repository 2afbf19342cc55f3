/*
 * Forwards a debounced click to MyBankActivity.servicePhoneClick and passes the clicked view
 * through unchanged.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBankServicePhoneClickListener extends DebouncingOnClickListener {
    final MyBankActivity$$ViewBinder viewBinder;
    final MyBankActivity activity;

    MyBankServicePhoneClickListener(MyBankActivity$$ViewBinder myBankActivity$$ViewBinder, MyBankActivity myBankActivity) {
        this.viewBinder = myBankActivity$$ViewBinder;
        this.activity = myBankActivity;
    }

    /**
     * ButterKnife's debounce base class calls this in place of onClick, after it has filtered out
     * rapid repeat clicks.
     */
    @Override
    public void doClick(View view) {
        this.activity.servicePhoneClick(view);
    }
}
