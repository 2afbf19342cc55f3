/*
 * Routes a debounced click on a tab view to MainActivity.tabClick and passes the clicked view
 * unchanged.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainTabClickListenerB extends DebouncingOnClickListener {
    final MainActivity$$ViewBinder viewBinder;
    final MainActivity activity;

    MainTabClickListenerB(MainActivity$$ViewBinder mainActivity$$ViewBinder, MainActivity mainActivity) {
        this.viewBinder = mainActivity$$ViewBinder;
        this.activity = mainActivity;
    }

    /**
     * ButterKnife's base class filters rapid repeat clicks before calling this in place of
     * onClick.
     */
    @Override
    public void doClick(View view) {
        this.activity.tabClick(view);
    }
}
