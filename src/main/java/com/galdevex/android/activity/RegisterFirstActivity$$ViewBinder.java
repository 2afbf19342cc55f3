/*
 * Wires RegisterFirstActivity's seven views to its fields and attaches four handlers. Checkbox
 * changes go to agreeChange, and clicks on the next button, the agreement text and the invite-code
 * link go to nextClick, registerAgreeClick and hasInviteClick. unbind clears only the fields; the
 * listeners stay set on the views.
 */
package com.galdevex.android.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by RegisterFirstActivity's annotations; unbind clears the fields.
 */
public class RegisterFirstActivity$$ViewBinder<T extends com.galdevex.android.activity.RegisterFirstActivity> implements ViewBinder<T> {
  /**
   * finder and target are final so that the anonymous listeners below can call methods on target.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.liv_username, "field 'mUsernameLiv'");
    target.mUsernameLiv = finder.castView(view, R.id.liv_username, "field 'mUsernameLiv'");
    view = finder.findRequiredView(source, R.id.liv_captcha, "field 'mCaptchaLiv'");
    target.mCaptchaLiv = finder.castView(view, R.id.liv_captcha, "field 'mCaptchaLiv'");
    view = finder.findRequiredView(source, R.id.liv_invite_code, "field 'mInviteCodeLiv'");
    target.mInviteCodeLiv = finder.castView(view, R.id.liv_invite_code, "field 'mInviteCodeLiv'");
    // The description names both the field and the method, so a missing view reports everything
    // that would stay unbound.
    view = finder.findRequiredView(source, R.id.register_agreement, "field 'mAgreeCb' and method 'agreeChange'");
    target.mAgreeCb = finder.castView(view, R.id.register_agreement, "field 'mAgreeCb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.agreeChange(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mNextBtn' and method 'nextClick'");
    target.mNextBtn = finder.castView(view, R.id.btn_next, "field 'mNextBtn'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a double tap sends one registration check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_agree_tv, "field 'mRegisterAgreeTv' and method 'registerAgreeClick'");
    target.mRegisterAgreeTv = finder.castView(view, R.id.register_agree_tv, "field 'mRegisterAgreeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerAgreeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_has_invite_code, "field 'mHasInviteTv' and method 'hasInviteClick'");
    target.mHasInviteTv = finder.castView(view, R.id.tv_has_invite_code, "field 'mHasInviteTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hasInviteClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mUsernameLiv = null;
    target.mCaptchaLiv = null;
    target.mInviteCodeLiv = null;
    target.mAgreeCb = null;
    target.mNextBtn = null;
    target.mRegisterAgreeTv = null;
    target.mHasInviteTv = null;
  }
}
