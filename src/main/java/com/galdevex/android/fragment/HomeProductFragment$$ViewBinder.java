/*
 * Wires HomeProductFragment to its layout. bind looks up each required view in source by id, casts
 * it into the fragment's matching field, and attaches listeners that forward clicks and check
 * changes to the fragment's handler methods. Click listeners are DebouncingOnClickListener, which
 * drops rapid repeat clicks, while the checkbox gets a plain OnCheckedChangeListener. The
 * yesterday-earnings and available-amount handlers are each reached from two views, a text and an
 * icon. unbind only nulls the ten fields, and the listeners stay on the views.
 */
package com.galdevex.android.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by HomeProductFragment's annotations; unbind clears the fields.
 */
public class HomeProductFragment$$ViewBinder<T extends HomeProductFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is absent, so every id here
    // must exist in the fragment's layout. castView fails the same way when the view's type
    // doesn't match the field.
    view = finder.findRequiredView(source, R.id.loopViewPager, "field 'mLoopViewPager'");
    target.mLoopViewPager = finder.castView(view, R.id.loopViewPager, "field 'mLoopViewPager'");
    view = finder.findRequiredView(source, R.id.ll_dynamic, "field 'mDynamicLl'");
    target.mDynamicLl = finder.castView(view, R.id.ll_dynamic, "field 'mDynamicLl'");
    // One lookup serves both the field and the click handler, and the description names both so
    // that a missing view reports each use.
    view = finder.findRequiredView(source, R.id.tv_yesterday_earn, "field 'mYesterdayEarnTv' and method 'yesterdayEarnClick'");
    target.mYesterdayEarnTv = finder.castView(view, R.id.tv_yesterday_earn, "field 'mYesterdayEarnTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yesterdayEarnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_available_amount, "field 'mAvailableAmountTv' and method 'availableAmountClick'");
    target.mAvailableAmountTv = finder.castView(view, R.id.tv_available_amount, "field 'mAvailableAmountTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.availableAmountClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total_turnover, "field 'mTotalTurnoverTv'");
    target.mTotalTurnoverTv = finder.castView(view, R.id.tv_total_turnover, "field 'mTotalTurnoverTv'");
    view = finder.findRequiredView(source, R.id.tv_newbie_bonus, "field 'mNewbieBonusTv'");
    target.mNewbieBonusTv = finder.castView(view, R.id.tv_newbie_bonus, "field 'mNewbieBonusTv'");
    view = finder.findRequiredView(source, R.id.cb_view, "field 'mViewCb' and method 'viewCheckChange'");
    target.mViewCb = finder.castView(view, R.id.cb_view, "field 'mViewCb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewCheckChange(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.pr_drag_scroll_view, "field 'mPullRefreshScrollView'");
    target.mPullRefreshScrollView = finder.castView(view, R.id.pr_drag_scroll_view, "field 'mPullRefreshScrollView'");
    view = finder.findRequiredView(source, R.id.ll_login_info, "field 'mLoginInfoLl'");
    target.mLoginInfoLl = finder.castView(view, R.id.ll_login_info, "field 'mLoginInfoLl'");
    view = finder.findRequiredView(source, R.id.ll_not_login_info, "field 'mNotLoginInfoLl'");
    target.mNotLoginInfoLl = finder.castView(view, R.id.ll_not_login_info, "field 'mNotLoginInfoLl'");
    // Views bound only for a click, like this one and the two icons below, have no field, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_new_guide, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_yesterday_earn, "method 'yesterdayEarnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yesterdayEarnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_available_amount, "method 'availableAmountClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.availableAmountClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this the fragment's view fields are null, so fragment code that runs later must check
    // them, as onVisibleChanged and releaseResources do for mLoopViewPager.
    target.mLoopViewPager = null;
    target.mDynamicLl = null;
    target.mYesterdayEarnTv = null;
    target.mAvailableAmountTv = null;
    target.mTotalTurnoverTv = null;
    target.mNewbieBonusTv = null;
    target.mViewCb = null;
    target.mPullRefreshScrollView = null;
    target.mLoginInfoLl = null;
    target.mNotLoginInfoLl = null;
  }
}
