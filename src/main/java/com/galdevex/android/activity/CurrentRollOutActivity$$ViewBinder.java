/*
 * Binds the four view fields of a CurrentRollOutActivity target from a view source, and sends the
 * roll-out button's clicks to a listener built from this binder and the target; unbind clears the
 * same four fields.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife;

public class CurrentRollOutActivity$$ViewBinder<T extends CurrentRollOutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the view is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, 2131624134, "field 'rollOutAmount_tv'");
    target.rollOutAmount_tv = finder.castView(view, 2131624134, "field 'rollOutAmount_tv'");
    view = finder.findRequiredView(source, 2131624137, "field 'expectedArrival_label'");
    target.expectedArrival_label = finder.castView(view, 2131624137, "field 'expectedArrival_label'");
    view = finder.findRequiredView(source, 2131624136, "field 'amount_iv'");
    target.amount_iv = finder.castView(view, 2131624136, "field 'amount_iv'");
    view = finder.findRequiredView(source, 2131624138, "field 'rollOut_btn' and method 'rollOutClick'");
    target.rollOut_btn = finder.castView(view, 2131624138, "field 'rollOut_btn'");
    // view still holds the button found just above, so the click listener goes on that button.
    view.setOnClickListener(new CurrentRollOutClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.rollOutAmount_tv = null;
    target.expectedArrival_label = null;
    target.amount_iv = null;
    target.rollOut_btn = null;
  }
}
