/*
 * Connects the password change screen's three input fields and submit button to the activity. It
 * also attaches a click listener to the button. unbind clears all four fields. Every lookup is
 * required, so a layout lacking one of these ids fails with the quoted field name in the error.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

public class PasswordUpdateActivity$$ViewBinder<T extends PasswordUpdateActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.old_et, "field 'old_et'");
    target.old_et = finder.castView(view, R.id.old_et, "field 'old_et'");
    view = finder.findRequiredView(source, R.id.new_et, "field 'new_et'");
    target.new_et = finder.castView(view, R.id.new_et, "field 'new_et'");
    view = finder.findRequiredView(source, R.id.cnew_et, "field 'cnew_et'");
    target.cnew_et = finder.castView(view, R.id.cnew_et, "field 'cnew_et'");
    // The view found here is reused right after for setOnClickListener, so the listener is
    // attached to the submit button itself; the text names both the field and the click method for
    // the error message.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'submitClick'");
    target.submit_btn = finder.castView(view, R.id.submit_btn, "field 'submit_btn'");
    view.setOnClickListener(
      new PasswordUpdateSubmitClickListener(this, target)
    );
  }

  /**
   * Only the fields are cleared; the listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.old_et = null;
    target.new_et = null;
    target.cnew_et = null;
    target.submit_btn = null;
  }
}
