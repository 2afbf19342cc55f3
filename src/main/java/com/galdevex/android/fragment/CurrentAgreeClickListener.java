/*
 * Forwards each click that Butter Knife's DebouncingOnClickListener lets through to
 * CurrentFragment.currentAgreeClick with the clicked view; repeat clicks are dropped until the
 * base re-enables itself.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CurrentAgreeClickListener extends DebouncingOnClickListener {
    final CurrentFragment$$ViewBinder binder;
    final CurrentFragment fragment;

    CurrentAgreeClickListener(CurrentFragment$$ViewBinder currentFragment$$ViewBinder, CurrentFragment currentFragment) {
        this.binder = currentFragment$$ViewBinder;
        this.fragment = currentFragment;
    }

    public void doClick(View view) {
        this.fragment.currentAgreeClick(view);
    }
}
