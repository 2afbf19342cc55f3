/*
 * Forwards a debounced click to MyBankActivity.addBankClick and passes the clicked view through
 * unchanged.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBankAddClickListener extends DebouncingOnClickListener {
    final MyBankActivity$$ViewBinder viewBinder;
    final MyBankActivity activity;

    MyBankAddClickListener(MyBankActivity$$ViewBinder myBankActivity$$ViewBinder, MyBankActivity myBankActivity) {
        this.viewBinder = myBankActivity$$ViewBinder;
        this.activity = myBankActivity;
    }

    /**
     * ButterKnife's debounce base class calls this in place of onClick, after it has filtered out
     * rapid repeat clicks.
     */
    @Override
    public void doClick(View view) {
        this.activity.addBankClick(view);
    }
}
