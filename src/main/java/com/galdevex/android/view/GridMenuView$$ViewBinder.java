/*
 * Binds GridMenuView's logo image and caption text to fields, searching the view itself as source.
 * A missing id throws during bind, and unbind nulls both fields.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by GridMenuView's annotations; unbind clears the fields.
 */
public class GridMenuView$$ViewBinder<T extends com.galdevex.android.view.GridMenuView>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mLogoIv, "field 'mLogoIv'");
        // castView fails here if the view under R.id.mLogoIv is not an ImageView.
        target.mLogoIv = finder.castView(view, R.id.mLogoIv, "field 'mLogoIv'");
        view = finder.findRequiredView(source, R.id.mMenuNameTv, "field 'mMenuNameTv'");
        target.mMenuNameTv = finder.castView(view, R.id.mMenuNameTv, "field 'mMenuNameTv'");
    }

    @Override
    public void unbind(T target) {
        target.mLogoIv = null;
        target.mMenuNameTv = null;
    }
}
