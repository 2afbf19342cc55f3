/*
 * Binds ImageTextView's logo image and info text to fields from source. A missing id throws during
 * bind, and unbind nulls both fields.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by ImageTextView's annotations; unbind clears the fields.
 */
public class ImageTextView$$ViewBinder<T extends com.galdevex.android.view.ImageTextView>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mLogoIv, "field 'mLogoIv'");
        target.mLogoIv = finder.castView(view, R.id.mLogoIv, "field 'mLogoIv'");
        // castView fails if the view under R.id.mInfoTv is not a TextView.
        view = finder.findRequiredView(source, R.id.mInfoTv, "field 'mInfoTv'");
        target.mInfoTv = finder.castView(view, R.id.mInfoTv, "field 'mInfoTv'");
    }

    @Override
    public void unbind(T target) {
        target.mLogoIv = null;
        target.mInfoTv = null;
    }
}
