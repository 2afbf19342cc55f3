/*
 * Binds RechargeSuccessActivity's one field and two buttons: bind stores the looked-up
 * availableAmount_tv on the target and installs click listeners that call rechargeClick and
 * bidClick. unbind clears only that field, because the buttons are never stored.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdevex.android.R;

public class RechargeSuccessActivity$$ViewBinder<T extends RechargeSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.availableAmount_tv, "field 'availableAmount_tv'");
    target.availableAmount_tv = finder.castView(view, R.id.availableAmount_tv, "field 'availableAmount_tv'");
    // A missing recharge_btn or bid_btn id fails the lookup, and the quoted method is named in the
    // error.
    view = finder.findRequiredView(source, R.id.recharge_btn, "method 'rechargeClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.rechargeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bid_btn, "method 'bidClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.bidClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.availableAmount_tv = null;
  }
}
