/*
 * Attaches a debounced click handler on iKnow_btn that calls WithdrawSuccessActivity.iKnowClick.
 * No fields are stored, so unbind has nothing to clear.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

public class WithdrawSuccessActivity$$ViewBinder<T extends WithdrawSuccessActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description if the layout has no iKnow_btn.
        view = finder.findRequiredView(source, R.id.iKnow_btn, "method 'iKnowClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.iKnowClick(clicked);
            }
        });
    }

    @Override public void unbind(T target) {
    }
}
