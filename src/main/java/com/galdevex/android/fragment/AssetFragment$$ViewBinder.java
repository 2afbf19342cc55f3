/*
 * Wires AssetFragment's five view fields to their views in the given source, and clears them
 * again. bind looks up each id with findRequiredView, which fails when the view is absent.
 * castView then checks the field's declared type, and the quoted text names the field in any
 * failure message. unbind sets the same five fields to null, so the fragment must not use them
 * after unbinding.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the four amount rows and the pie chart named by AssetFragment's annotations; unbind clears
 * the fields.
 */
public class AssetFragment$$ViewBinder<T extends AssetFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local view variable is reused for each lookup. The five lookups do not depend on each
    // other, so their order carries no meaning.
    View view;
    view = finder.findRequiredView(source, R.id.mv_asset_available_amount, "field 'mAvailableAmountMlv'");
    target.mAvailableAmountMlv = finder.castView(view, R.id.mv_asset_available_amount, "field 'mAvailableAmountMlv'");
    view = finder.findRequiredView(source, R.id.mv_asset_current_asset, "field 'mCurrentAssetMlv'");
    target.mCurrentAssetMlv = finder.castView(view, R.id.mv_asset_current_asset, "field 'mCurrentAssetMlv'");
    view = finder.findRequiredView(source, R.id.mv_asset_regular_asset, "field 'mRegularAssetMlv'");
    target.mRegularAssetMlv = finder.castView(view, R.id.mv_asset_regular_asset, "field 'mRegularAssetMlv'");
    view = finder.findRequiredView(source, R.id.mv_asset_frozen_amount, "field 'mFrozenAmountMlv'");
    target.mFrozenAmountMlv = finder.castView(view, R.id.mv_asset_frozen_amount, "field 'mFrozenAmountMlv'");
    view = finder.findRequiredView(source, R.id.chart_asset, "field 'mAssetPieChart'");
    target.mAssetPieChart = finder.castView(view, R.id.chart_asset, "field 'mAssetPieChart'");
  }

  @Override
  public void unbind(T target) {
    target.mAvailableAmountMlv = null;
    target.mCurrentAssetMlv = null;
    target.mRegularAssetMlv = null;
    target.mFrozenAmountMlv = null;
    target.mAssetPieChart = null;
  }
}
