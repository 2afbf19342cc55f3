/*
 * Wires BankSelectDialog's title and list fields and routes the list's row taps to itemClick.
 * source is the dialog itself. bind has to run after its layout is set, because a missing id
 * throws. unbind clears both fields but leaves the item listener on the list.
 */
package com.galdevex.android.view;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by BankSelectDialog's annotations; unbind clears the fields.
 */
public class BankSelectDialog$$ViewBinder<T extends com.galdevex.android.view.BankSelectDialog>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mTitleTv, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.mTitleTv, "field 'mTitleTv'");
        // One lookup serves both the field and the row-click method, so the description names both
        // in the error raised for a missing id.
        view = finder.findRequiredView(source, R.id.mListView, "field 'mListView' and method 'itemClick'");
        target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.itemClick(p0, p1, p2, p3);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTitleTv = null;
        target.mListView = null;
    }
}
