/*
 * Copies the seven views of the regular-asset layout into MyRegularAssetActivity's fields when
 * bind runs, and nulls the same seven fields in unbind. Each lookup and cast pair uses one id, so
 * each field's declared type must match the view that id names in the layout.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by MyRegularAssetActivity's annotations; unbind clears the fields.
 */
public class MyRegularAssetActivity$$ViewBinder<T extends com.galdevex.android.activity.MyRegularAssetActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field text when the id is absent, and castView fails
    // when the view is not of the field's type, so a layout change shows up here at bind time
    // rather than later.
    View view;
    view = finder.findRequiredView(source, R.id.slider_tabs, "field 'mSlidingTabs'");
    target.mSlidingTabs = finder.castView(view, R.id.slider_tabs, "field 'mSlidingTabs'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.titleView, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.iv_regular_asset_bg, "field 'mRegularAssetBgIv'");
    target.mRegularAssetBgIv = finder.castView(view, R.id.iv_regular_asset_bg, "field 'mRegularAssetBgIv'");
    view = finder.findRequiredView(source, R.id.tv_regular_asset, "field 'mRegularAssetTv'");
    target.mRegularAssetTv = finder.castView(view, R.id.tv_regular_asset, "field 'mRegularAssetTv'");
    view = finder.findRequiredView(source, R.id.tv_to_pay_principal, "field 'mToPayPrincipalTv'");
    target.mToPayPrincipalTv = finder.castView(view, R.id.tv_to_pay_principal, "field 'mToPayPrincipalTv'");
    view = finder.findRequiredView(source, R.id.tv_to_pay_interest, "field 'mToPayInterestTv'");
    target.mToPayInterestTv = finder.castView(view, R.id.tv_to_pay_interest, "field 'mToPayInterestTv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's hold on the view tree.
    target.mSlidingTabs = null;
    target.mViewPager = null;
    target.mTitleView = null;
    target.mRegularAssetBgIv = null;
    target.mRegularAssetTv = null;
    target.mToPayPrincipalTv = null;
    target.mToPayInterestTv = null;
  }
}
