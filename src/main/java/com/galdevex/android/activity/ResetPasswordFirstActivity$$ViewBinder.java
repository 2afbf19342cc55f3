/*
 * Binds ResetPasswordFirstActivity's three views. username_et, contactUs_tv and next_btn are each
 * looked up by id and assigned to the target. The last two also get debounced click listeners that
 * forward to contactUsClick and nextClick. unbind nulls all three fields so the activity stops
 * referring to them.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class ResetPasswordFirstActivity$$ViewBinder<T extends ResetPasswordFirstActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624195, "field 'username_et'");
    target.username_et = finder.castView(view, 2131624195, "field 'username_et'");
    // findRequiredView throws when the id is absent from the layout; the quoted description names
    // the field and method in that error.
    view = finder.findRequiredView(source, 2131624234, "field 'contactUs_tv' and method 'contactUsClick'");
    target.contactUs_tv = finder.castView(view, 2131624234, "field 'contactUs_tv'");
    // ButterKnife's DebouncingOnClickListener ignores a rapid repeat click, so a double tap does
    // not call contactUsClick twice; target is final so the anonymous listener can capture it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.contactUsClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624233, "field 'next_btn' and method 'nextClick'");
    target.next_btn = finder.castView(view, 2131624233, "field 'next_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.username_et = null;
    target.contactUs_tv = null;
    target.next_btn = null;
  }
}
