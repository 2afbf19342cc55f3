/*
 * Connects RegisterSuccessActivity's reward view and bonus text to its fields, and routes
 * debounced clicks on the recharge button to rechargeClick. unbind nulls the two fields; the
 * button has no field, so its listener stays on the view.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by RegisterSuccessActivity's annotations; unbind clears the fields.
 */
public class RegisterSuccessActivity$$ViewBinder<T extends RegisterSuccessActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reward_rv, "field 'mRewardView'");
    target.mRewardView = finder.castView(view, R.id.reward_rv, "field 'mRewardView'");
    view = finder.findRequiredView(source, R.id.recharge_bonus_tv, "field 'mRechargeBonusTv'");
    target.mRechargeBonusTv = finder.castView(view, R.id.recharge_bonus_tv, "field 'mRechargeBonusTv'");
    // The recharge button is looked up only to attach the listener, so nothing on the target
    // refers to it.
    view = finder.findRequiredView(source, R.id.btn_recharge, "method 'rechargeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRewardView = null;
    target.mRechargeBonusTv = null;
  }
}
