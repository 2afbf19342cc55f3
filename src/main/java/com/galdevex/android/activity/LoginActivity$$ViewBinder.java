/*
 * Connects LoginActivity to its layout. The two MaterialEditView inputs, the login button and the
 * security keyboard are cast into fields. Listeners route the login, forget-password and register
 * clicks, and the show-password checkbox changes, to the activity's handlers. unbind nulls only
 * the four fields.
 */
package com.galdevex.android.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class LoginActivity$$ViewBinder<T extends com.galdevex.android.activity.LoginActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624195, "field 'username_et'");
    target.username_et = finder.castView(view, 2131624195, "field 'username_et'");
    view = finder.findRequiredView(source, 2131624196, "field 'password_et'");
    target.password_et = finder.castView(view, 2131624196, "field 'password_et'");
    // The same lookup gives login_btn both its field and its click listener.
    view = finder.findRequiredView(source, 2131624198, "field 'login_btn' and method 'loginClick'");
    target.login_btn = finder.castView(view, 2131624198, "field 'login_btn'");
    view.setOnClickListener(new LoginClickListener(this, target));
    view = finder.findRequiredView(source, 2131624202, "field 'mKeyboardView'");
    target.mKeyboardView = finder.castView(view, 2131624202, "field 'mKeyboardView'");
    // This view is used only as a CompoundButton, so its checked changes reach
    // passwordCheckedChanged. The cast fails if another view type sits at this ID.
    view = finder.findRequiredView(source, 2131624197, "method 'passwordCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new LoginPasswordCheckListener(this, target));
    view = finder.findRequiredView(source, 2131624199, "method 'forgetPasswordClick'");
    view.setOnClickListener(new LoginForgetPasswordClickListener(this, target));
    view = finder.findRequiredView(source, 2131624200, "method 'registerClick'");
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.username_et = null;
    target.password_et = null;
    target.login_btn = null;
    target.mKeyboardView = null;
  }
}
