/*
 * Connects the phone change screen's two inputs and three clickable views to the activity. Each of
 * the code, next and contact views also gets its own click listener. unbind clears all five
 * fields. Every lookup is required, and the quoted text names the field and method for the error.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

public class PhoneUpdateActivity$$ViewBinder<T extends PhoneUpdateActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mobile_et, "field 'mMobileEt'");
    target.mMobileEt = finder.castView(view, R.id.mobile_et, "field 'mMobileEt'");
    view = finder.findRequiredView(source, R.id.code_et, "field 'mCodeEt'");
    target.mCodeEt = finder.castView(view, R.id.code_et, "field 'mCodeEt'");
    // The same view is cast into the field and then given the get-code listener, so clicks on this
    // text view go to that listener.
    view = finder.findRequiredView(source, R.id.get_code_tv, "field 'mGetCodeTv' and method 'getCodeClick'");
    target.mGetCodeTv = finder.castView(view, R.id.get_code_tv, "field 'mGetCodeTv'");
    view.setOnClickListener(
      new PhoneUpdateGetCodeClickListener(this, target)
    );
    // The id login_btn is bound to the field mNextBtn; the layout id and the field name differ.
    view = finder.findRequiredView(source, R.id.login_btn, "field 'mNextBtn' and method 'nextClick'");
    target.mNextBtn = finder.castView(view, R.id.login_btn, "field 'mNextBtn'");
    view.setOnClickListener(
      new PhoneUpdateNextClickListener(this, target)
    );
    // The contact view gets its own listener, set on the view just found.
    view = finder.findRequiredView(source, R.id.contactUs_tv, "field 'contactUs_tv' and method 'contactUsClick'");
    target.contactUs_tv = finder.castView(view, R.id.contactUs_tv, "field 'contactUs_tv'");
    view.setOnClickListener(
      new PhoneUpdateContactUsListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.mMobileEt = null;
    target.mCodeEt = null;
    target.mGetCodeTv = null;
    target.mNextBtn = null;
    target.contactUs_tv = null;
  }
}
