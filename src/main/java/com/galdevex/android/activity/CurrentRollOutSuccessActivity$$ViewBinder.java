/*
 * Binds the three text fields of a CurrentRollOutSuccessActivity target and attaches a go-account
 * click listener to one more view that is kept in no field; unbind clears only the three fields.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife;

public class CurrentRollOutSuccessActivity$$ViewBinder<T extends CurrentRollOutSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624147, "field 'mArriveAmountTv'");
    target.mArriveAmountTv = finder.castView(view, 2131624147, "field 'mArriveAmountTv'");
    view = finder.findRequiredView(source, 2131624148, "field 'mArriveDateTv'");
    target.mArriveDateTv = finder.castView(view, 2131624148, "field 'mArriveDateTv'");
    view = finder.findRequiredView(source, 2131624149, "field 'mRollOutDateTv'");
    target.mRollOutDateTv = finder.castView(view, 2131624149, "field 'mRollOutDateTv'");
    // Only a method is bound to this view, so it is used for the listener and not stored.
    view = finder.findRequiredView(source, 2131624150, "method 'goAccountClick'");
    view.setOnClickListener(new CurrentRollOutSuccessGoAccountListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mArriveAmountTv = null;
    target.mArriveDateTv = null;
    target.mRollOutDateTv = null;
  }
}
