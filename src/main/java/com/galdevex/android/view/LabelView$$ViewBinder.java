/*
 * Binds the two text view fields of a LabelView from numeric view ids through ButterKnife's
 * Finder, and sets both back to null on unbind.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class LabelView$$ViewBinder<T extends LabelView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found, so both views must be in the layout.
    view = finder.findRequiredView(source, 2131624119, "field 'mLabelTv'");
    target.mLabelTv = finder.castView(view, 2131624119, "field 'mLabelTv'");
    view = finder.findRequiredView(source, 2131624631, "field 'value_tv'");
    target.value_tv = finder.castView(view, 2131624631, "field 'value_tv'");
  }

  @Override public void unbind(T target) {
    target.mLabelTv = null;
    target.value_tv = null;
  }
}
