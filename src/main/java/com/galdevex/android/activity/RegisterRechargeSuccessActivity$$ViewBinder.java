/*
 * Fills RegisterRechargeSuccessActivity's fifteen view fields from the result layout and attaches
 * two click handlers: the buy button calls buyClick and the current-buy text calls
 * currentBuyClick. Each lookup fails at bind time with the quoted field or method text if its id
 * is missing, and each cast fails if the view's type differs from the field's. unbind nulls the
 * fifteen fields and leaves the listeners on their views.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by RegisterRechargeSuccessActivity's annotations; unbind clears the fields.
 */
public class RegisterRechargeSuccessActivity$$ViewBinder<T extends com.galdevex.android.activity.RegisterRechargeSuccessActivity> implements ViewBinder<T> {
  /**
   * The parameters are final because the anonymous click listeners capture target.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Views are looked up in the order the fields are declared; that order only decides which
    // missing view is reported first.
    view = finder.findRequiredView(source, R.id.tv_register_bonus, "field 'mRegisterBonusTv'");
    target.mRegisterBonusTv = finder.castView(view, R.id.tv_register_bonus, "field 'mRegisterBonusTv'");
    view = finder.findRequiredView(source, R.id.rl_regular_info, "field 'mRegularInfoRl'");
    target.mRegularInfoRl = finder.castView(view, R.id.rl_regular_info, "field 'mRegularInfoRl'");
    view = finder.findRequiredView(source, R.id.rl_current_info, "field 'mCurrentInfoRl'");
    target.mCurrentInfoRl = finder.castView(view, R.id.rl_current_info, "field 'mCurrentInfoRl'");
    view = finder.findRequiredView(source, R.id.rl_invest_profit, "field 'mInvestProfitRl'");
    target.mInvestProfitRl = finder.castView(view, R.id.rl_invest_profit, "field 'mInvestProfitRl'");
    view = finder.findRequiredView(source, R.id.rl_release_time, "field 'mReleaseTimeRl'");
    target.mReleaseTimeRl = finder.castView(view, R.id.rl_release_time, "field 'mReleaseTimeRl'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'mRateTv'");
    target.mRateTv = finder.castView(view, R.id.tv_rate, "field 'mRateTv'");
    view = finder.findRequiredView(source, R.id.tv_period, "field 'mPeriodTv'");
    target.mPeriodTv = finder.castView(view, R.id.tv_period, "field 'mPeriodTv'");
    view = finder.findRequiredView(source, R.id.tv_invest, "field 'mInvestTv'");
    target.mInvestTv = finder.castView(view, R.id.tv_invest, "field 'mInvestTv'");
    view = finder.findRequiredView(source, R.id.tv_profit, "field 'mProfitTv'");
    target.mProfitTv = finder.castView(view, R.id.tv_profit, "field 'mProfitTv'");
    view = finder.findRequiredView(source, R.id.tv_profit_total, "field 'mProfitTotalTv'");
    target.mProfitTotalTv = finder.castView(view, R.id.tv_profit_total, "field 'mProfitTotalTv'");
    view = finder.findRequiredView(source, R.id.tv_regular_release_time, "field 'mRegularReleaseTimeTv'");
    target.mRegularReleaseTimeTv = finder.castView(view, R.id.tv_regular_release_time, "field 'mRegularReleaseTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_current_release_time, "field 'mCurrentReleaseTimeTv'");
    target.mCurrentReleaseTimeTv = finder.castView(view, R.id.tv_current_release_time, "field 'mCurrentReleaseTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_current_rate, "field 'mCurrentRateTv'");
    target.mCurrentRateTv = finder.castView(view, R.id.tv_current_rate, "field 'mCurrentRateTv'");
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'mBuyBtn' and method 'buyClick'");
    target.mBuyBtn = finder.castView(view, R.id.btn_buy, "field 'mBuyBtn'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one tap opens one detail page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bid_title, "field 'mBidTitleTv'");
    target.mBidTitleTv = finder.castView(view, R.id.tv_bid_title, "field 'mBidTitleTv'");
    // tv_current_buy has a handler but no field, so its view is only looked up, never cast, and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_current_buy, "method 'currentBuyClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.currentBuyClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same fifteen fields that bind set, releasing the activity's references to the
    // layout.
    target.mRegisterBonusTv = null;
    target.mRegularInfoRl = null;
    target.mCurrentInfoRl = null;
    target.mInvestProfitRl = null;
    target.mReleaseTimeRl = null;
    target.mRateTv = null;
    target.mPeriodTv = null;
    target.mInvestTv = null;
    target.mProfitTv = null;
    target.mProfitTotalTv = null;
    target.mRegularReleaseTimeTv = null;
    target.mCurrentReleaseTimeTv = null;
    target.mCurrentRateTv = null;
    target.mBuyBtn = null;
    target.mBidTitleTv = null;
  }
}
