/*
 * Debounced click listener routing taps on its bound view to ProductDetailActivity.buyClick, the
 * same target as ProductDetailBuyListener; rapid repeat taps are dropped by the ButterKnife base
 * class.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductDetailBuyButtonListener extends DebouncingOnClickListener {
  final ProductDetailActivity$$ViewBinder binder;

  final ProductDetailActivity activity;

  ProductDetailBuyButtonListener(ProductDetailActivity$$ViewBinder binder,
      ProductDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.buyClick(view);
  }
}
