/*
 * Binds TitleView's title text and its back and right icons by id, and attaches debounced handlers
 * so that taps on the back icon call backClick and taps on the right icon call rightClick. Lookups
 * fail if an id is missing or has the wrong type, and unbind sets the three fields to null.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by TitleView's annotations; unbind clears the fields.
 */
public class TitleView$$ViewBinder<T extends com.galdevex.android.view.TitleView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mBackIv' and method 'backClick'");
    target.mBackIv = finder.castView(view, R.id.iv_back, "field 'mBackIv'");
    // The handler is attached whether or not an icon is shown, so an empty back icon still
    // receives taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mRightIv' and method 'rightClick'");
    target.mRightIv = finder.castView(view, R.id.iv_right, "field 'mRightIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightIv = null;
  }
}
