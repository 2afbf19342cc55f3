/*
 * Wires BankLimitListDialog's title and list fields and its button click to views found in source,
 * which is the dialog passed to ButterKnife.bind. bind must run after the content view is set,
 * because each required lookup fails when its id is missing. unbind reverses only the field
 * assignments.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by BankLimitListDialog's annotations; unbind clears the fields.
 */
public class BankLimitListDialog$$ViewBinder<T extends com.galdevex.android.view.BankLimitListDialog>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the id is absent, and the quoted
        // text names the member in that error.
        view = finder.findRequiredView(source, R.id.mTitleTv, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.mTitleTv, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.mBtnTv, "method 'iKnowClick'");
        // The debouncing listener drops taps that land before it re-enables itself, so iKnowClick
        // is not run twice for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iKnowClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTitleTv = null;
        target.mListView = null;
    }
}
