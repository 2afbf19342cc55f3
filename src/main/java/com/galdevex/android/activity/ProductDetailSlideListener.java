/*
 * Gives ProductDetailActivity a SlideCallback whose onSlide hook changes nothing on the activity
 * when a slide is reported.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.verticalslide.SlideCallback;

class ProductDetailSlideListener implements SlideCallback {
  final ProductDetailActivity activity;

  ProductDetailSlideListener(ProductDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSlide() {
  }
}
