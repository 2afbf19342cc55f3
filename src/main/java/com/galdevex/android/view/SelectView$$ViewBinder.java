/*
 * Finds SelectView's label, value and logo views by id and casts them into its fields; no click
 * handlers are attached. A missing id or a wrong view type makes bind fail, and unbind sets all
 * three fields back to null.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by SelectView's annotations; unbind clears the fields.
 */
public class SelectView$$ViewBinder<T extends com.galdevex.android.view.SelectView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The string is the description reported if this view cannot be found or cast.
    view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
    target.mLabelTv = finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'mValueTv'");
    target.mValueTv = finder.castView(view, R.id.tv_value, "field 'mValueTv'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'mLogoIv'");
    target.mLogoIv = finder.castView(view, R.id.iv_logo, "field 'mLogoIv'");
  }

  @Override
  public void unbind(T target) {
    target.mLabelTv = null;
    target.mValueTv = null;
    target.mLogoIv = null;
  }
}
