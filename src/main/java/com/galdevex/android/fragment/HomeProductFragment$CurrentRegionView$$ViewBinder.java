/*
 * Binds a CurrentRegionView to the inflated current-product block. The three text fields are
 * looked up by id and cast into place, and a debounced click on the rl_current container forwards
 * to currentClick. Each id is required, so the inflated layout must contain all four. unbind nulls
 * only the three fields, and rl_current is not kept.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by CurrentRegionView's annotations; unbind clears the fields.
 */
public class HomeProductFragment$CurrentRegionView$$ViewBinder<T extends HomeProductFragment.CurrentRegionView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'mRateTv'");
    target.mRateTv = finder.castView(view, R.id.tv_rate, "field 'mRateTv'");
    view = finder.findRequiredView(source, R.id.tv_open_time, "field 'mOpenTimeTv'");
    target.mOpenTimeTv = finder.castView(view, R.id.tv_open_time, "field 'mOpenTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_million_profit, "field 'mMillionProfitTv'");
    target.mMillionProfitTv = finder.castView(view, R.id.tv_million_profit, "field 'mMillionProfitTv'");
    // The container is bound only for its click, so it has no field.
    view = finder.findRequiredView(source, R.id.rl_current, "method 'currentClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.currentClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRateTv = null;
    target.mOpenTimeTv = null;
    target.mMillionProfitTv = null;
  }
}
