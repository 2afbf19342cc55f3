/*
 * Connects MyCurrentAssetActivity to its layout. bind looks up eight views into the activity's
 * fields: the background image, the title bar, the pull-to-refresh container and five text views.
 * It then attaches debounced click handlers to six buttons and rows that have no field of their
 * own. unbind clears only the eight fields.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by MyCurrentAssetActivity's annotations; unbind clears the fields.
 */
public class MyCurrentAssetActivity$$ViewBinder<T extends MyCurrentAssetActivity> implements ViewBinder<T> {
  /**
   * Fields are bound first and listeners after. A missing id at any step throws, so the activity's
   * onCreate fails at the bind call instead of later on a null field.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mCurrentAssetBgIv, "field 'mCurrentAssetBgIv'");
    target.mCurrentAssetBgIv = finder.castView(view, R.id.mCurrentAssetBgIv, "field 'mCurrentAssetBgIv'");
    view = finder.findRequiredView(source, R.id.mTitleView, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.mTitleView, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.mPullRefreshScrollView, "field 'mPullRefreshScrollView'");
    target.mPullRefreshScrollView = finder.castView(view, R.id.mPullRefreshScrollView, "field 'mPullRefreshScrollView'");
    view = finder.findRequiredView(source, R.id.mCurrentAssetTv, "field 'mCurrentAssetTv'");
    target.mCurrentAssetTv = finder.castView(view, R.id.mCurrentAssetTv, "field 'mCurrentAssetTv'");
    view = finder.findRequiredView(source, R.id.mYesterdayEarnTv, "field 'mYesterdayEarnTv'");
    target.mYesterdayEarnTv = finder.castView(view, R.id.mYesterdayEarnTv, "field 'mYesterdayEarnTv'");
    view = finder.findRequiredView(source, R.id.mPrincipalTv, "field 'mPrincipalTv'");
    target.mPrincipalTv = finder.castView(view, R.id.mPrincipalTv, "field 'mPrincipalTv'");
    // mTopayInterestTv is read back by rollOutClick, so this binding matters for more than
    // display.
    view = finder.findRequiredView(source, R.id.mTopayInterestTv, "field 'mTopayInterestTv'");
    target.mTopayInterestTv = finder.castView(view, R.id.mTopayInterestTv, "field 'mTopayInterestTv'");
    view = finder.findRequiredView(source, R.id.mPaidInterestTv, "field 'mPaidInterestTv'");
    target.mPaidInterestTv = finder.castView(view, R.id.mPaidInterestTv, "field 'mPaidInterestTv'");
    // These ids are looked up only to attach listeners; the activity keeps no reference to the
    // views.
    view = finder.findRequiredView(source, R.id.mCurrentTradeBtn, "method 'currentBuyClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.currentBuyClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mCurrentRollOutBtn, "method 'rollOutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rollOutClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mTradeDetailLl, "method 'tradeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tradeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mProfitDetailLl, "method 'profitClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profitClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mCurrentClaimLl, "method 'currentClaimClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.currentClaimClick(p0);
      }
    });
    // The agreement row is bound last, and its handler opens a web page.
    view = finder.findRequiredView(source, R.id.mMyCurrentAgreeLl, "method 'myCurrentAgreeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myCurrentAgreeClick(p0);
      }
    });
  }

  /**
   * The six listeners stay on their views after unbind; only the field references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.mCurrentAssetBgIv = null;
    target.mTitleView = null;
    target.mPullRefreshScrollView = null;
    target.mCurrentAssetTv = null;
    target.mYesterdayEarnTv = null;
    target.mPrincipalTv = null;
    target.mTopayInterestTv = null;
    target.mPaidInterestTv = null;
  }
}
