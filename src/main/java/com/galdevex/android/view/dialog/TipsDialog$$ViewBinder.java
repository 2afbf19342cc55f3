/*
 * Binds TipsDialog's message text and confirm button by id from source, and sends confirm clicks
 * to confirmClick through a debouncing listener. The confirm button is looked up once and used
 * both as the field and as the click source. unbind nulls the two fields but leaves the listener
 * on the button.
 */
package com.galdevex.android.view.dialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by TipsDialog's annotations; unbind clears the fields.
 */
public class TipsDialog$$ViewBinder<T extends TipsDialog>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.message_tv, "field 'mMessageTv'");
        target.mMessageTv = finder.castView(view, R.id.message_tv, "field 'mMessageTv'");
        view = finder.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'confirmClick'");
        target.mConfirmBtn = finder.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mMessageTv = null;
        target.mConfirmBtn = null;
    }
}
