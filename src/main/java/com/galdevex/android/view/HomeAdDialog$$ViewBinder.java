/*
 * Binds HomeAdDialog's container, image and close button, and attaches click listeners. The whole
 * ad container calls confirmClick and the close button calls cancelClick. source is the dialog,
 * and any missing id throws. unbind nulls the three fields but leaves the listeners on the views.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by HomeAdDialog's annotations; unbind clears the fields.
 */
public class HomeAdDialog$$ViewBinder<T extends com.galdevex.android.view.HomeAdDialog>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // A single lookup both sets the container field and serves as the confirm click target, so
        // tapping anywhere on the ad confirms.
        view = finder.findRequiredView(source, R.id.mHomeAd_rl, "field 'mHomeAd_rl' and method 'confirmClick'");
        target.mHomeAd_rl = finder.castView(view, R.id.mHomeAd_rl, "field 'mHomeAd_rl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mHomeAdIv, "field 'mHomeAdIv'");
        target.mHomeAdIv = finder.castView(view, R.id.mHomeAdIv, "field 'mHomeAdIv'");
        // The close button gets its own debounced listener, so a burst of taps on it runs
        // cancelClick once.
        view = finder.findRequiredView(source, R.id.mCancel_btn, "field 'mCancel_btn' and method 'cancelClick'");
        target.mCancel_btn = finder.castView(view, R.id.mCancel_btn, "field 'mCancel_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mHomeAd_rl = null;
        target.mHomeAdIv = null;
        target.mCancel_btn = null;
    }
}
