/*
 * Routes clicks on the buy-again view to BidSuccessActivity.buyAgainClick; the
 * DebouncingOnClickListener base from butterknife drops repeat taps that arrive before the first
 * is handled.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyAgainClickListener extends DebouncingOnClickListener {
  final BidSuccessActivity$$ViewBinder binder;

  final BidSuccessActivity activity;

  BuyAgainClickListener(BidSuccessActivity$$ViewBinder binder, BidSuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.buyAgainClick(view);
  }
}
