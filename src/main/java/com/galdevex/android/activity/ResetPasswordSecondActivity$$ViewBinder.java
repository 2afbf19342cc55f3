/*
 * Binds ResetPasswordSecondActivity's seven views. The four edit fields for mobile, password, code
 * and confirmation are looked up by id and assigned. getCode_tv, contactUs_tv and submit_btn are
 * assigned too, and each gets a debounced click listener that forwards to getCodeClick,
 * contactUsClick and submitClick respectively. unbind sets every bound field back to null.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class ResetPasswordSecondActivity$$ViewBinder<T extends ResetPasswordSecondActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws if its id is missing from the inflated layout, naming the field
    // from the description string, so every field is non-null after bind returns.
    view = finder.findRequiredView(source, 2131624223, "field 'mobile_et'");
    target.mobile_et = finder.castView(view, 2131624223, "field 'mobile_et'");
    view = finder.findRequiredView(source, 2131624196, "field 'password_et'");
    target.password_et = finder.castView(view, 2131624196, "field 'password_et'");
    view = finder.findRequiredView(source, 2131624120, "field 'code_et'");
    target.code_et = finder.castView(view, 2131624120, "field 'code_et'");
    view = finder.findRequiredView(source, 2131624298, "field 'confirmPassword_et'");
    target.confirmPassword_et = finder.castView(view, 2131624298, "field 'confirmPassword_et'");
    // The same view is both stored in getCode_tv and given the listener, so the field and the
    // click target are one object.
    view = finder.findRequiredView(source, 2131624121, "field 'getCode_tv' and method 'getCodeClick'");
    target.getCode_tv = finder.castView(view, 2131624121, "field 'getCode_tv'");
    // target is declared final so these anonymous listeners can capture it; each doClick passes
    // the clicked view straight to the activity's handler.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getCodeClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624234, "field 'contactUs_tv' and method 'contactUsClick'");
    target.contactUs_tv = finder.castView(view, 2131624234, "field 'contactUs_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.contactUsClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624122, "field 'submit_btn' and method 'submitClick'");
    target.submit_btn = finder.castView(view, 2131624122, "field 'submit_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.submitClick(p0);
        }
      });
  }

  /**
   * Clears the fields in the same set that bind filled; listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.mobile_et = null;
    target.password_et = null;
    target.code_et = null;
    target.confirmPassword_et = null;
    target.getCode_tv = null;
    target.contactUs_tv = null;
    target.submit_btn = null;
  }
}
