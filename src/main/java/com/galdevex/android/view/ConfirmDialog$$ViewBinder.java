/*
 * ButterKnife binder for ConfirmDialog that finds the title, message, cancel and confirm views by
 * id in the source and casts them into the dialog's package-visible fields. unbind clears those
 * four fields again. No listeners are attached here, because the dialog sets its own button
 * listeners after binding.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.galdevex.android.R;

public class ConfirmDialog$$ViewBinder<T extends ConfirmDialog> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.message_tv, "field 'message_tv'");
        target.message_tv = finder.castView(view, R.id.message_tv, "field 'message_tv'");
        view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancel_btn'");
        target.cancel_btn = finder.castView(view, R.id.cancel_btn, "field 'cancel_btn'");
        view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirm_btn'");
        target.confirm_btn = finder.castView(view, R.id.confirm_btn, "field 'confirm_btn'");
    }

    @Override
    public void unbind(T target) {
        target.title_tv = null;
        target.message_tv = null;
        target.cancel_btn = null;
        target.confirm_btn = null;
    }
}
