/*
 * Binds a NewBieRegionView to the newbie block. Five views are fetched by required id and cast
 * into fields, the 'more' text forwards debounced clicks to moreClick, and the ll_newbie container
 * forwards its clicks to newbieClick. Because the lookups are required, the layout must hold every
 * id or binding fails with the quoted description. unbind nulls the five fields and nothing else.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by NewBieRegionView's annotations; unbind clears the fields.
 */
public class HomeProductFragment$NewBieRegionView$$ViewBinder<T extends HomeProductFragment.NewBieRegionView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_newbie_more, "field 'mNewbieMoreTv' and method 'moreClick'");
    target.mNewbieMoreTv = finder.castView(view, R.id.tv_newbie_more, "field 'mNewbieMoreTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick(p0);
      }
    });
    // castView must find a NewbieProgress here, the type declared for mNewbiePb, or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.newbie_pb, "field 'mNewbiePb'");
    target.mNewbiePb = finder.castView(view, R.id.newbie_pb, "field 'mNewbiePb'");
    view = finder.findRequiredView(source, R.id.v_center_empty, "field 'mCenterEmptyView'");
    target.mCenterEmptyView = finder.castView(view, R.id.v_center_empty, "field 'mCenterEmptyView'");
    view = finder.findRequiredView(source, R.id.tv_new_count_info, "field 'mNewCountInfoTv'");
    target.mNewCountInfoTv = finder.castView(view, R.id.tv_new_count_info, "field 'mNewCountInfoTv'");
    view = finder.findRequiredView(source, R.id.tv_rate_info, "field 'mRateInfoTv'");
    target.mRateInfoTv = finder.castView(view, R.id.tv_rate_info, "field 'mRateInfoTv'");
    // ll_newbie is kept only as a click target, which is why unbind skips it.
    view = finder.findRequiredView(source, R.id.ll_newbie, "method 'newbieClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newbieClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mNewbieMoreTv = null;
    target.mNewbiePb = null;
    target.mCenterEmptyView = null;
    target.mNewCountInfoTv = null;
    target.mRateInfoTv = null;
  }
}
