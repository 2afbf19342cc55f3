/*
 * Binds the input field and the done button of MyInvitePersonActivity by id and routes button
 * clicks to doneClick; unbind clears both fields.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class MyInvitePersonActivity$$ViewBinder<T extends com.galdevex.android.activity.MyInvitePersonActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624223, "field 'mMobileEt'");
    target.mMobileEt = finder.castView(view, 2131624223, "field 'mMobileEt'");
    // One lookup serves both the field and the click handler, so this same view is cast for the
    // field and then given the listener.
    view = finder.findRequiredView(source, 2131624224, "field 'mDoneBtn' and method 'doneClick'");
    target.mDoneBtn = finder.castView(view, 2131624224, "field 'mDoneBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.doneClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mMobileEt = null;
    target.mDoneBtn = null;
  }
}
