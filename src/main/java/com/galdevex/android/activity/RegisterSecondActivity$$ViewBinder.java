/*
 * Wires RegisterSecondActivity's layout to its fields and click handlers for ButterKnife. bind
 * goes through the ids in a fixed order: for each one it asks the Finder for the view in source,
 * casts it to the field's type and stores it on the target. The register button and the voice-code
 * text also get debounced click listeners that call back into the activity. unbind only nulls the
 * stored fields, so the listeners set in bind stay on the views.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by RegisterSecondActivity's annotations; unbind clears the fields.
 */
public class RegisterSecondActivity$$ViewBinder<T extends RegisterSecondActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails for an absent id instead of returning null, and the quoted text names
    // the field so that failure points to it.
    view = finder.findRequiredView(source, R.id.liv_code, "field 'mCodeLiv'");
    target.mCodeLiv = finder.castView(view, R.id.liv_code, "field 'mCodeLiv'");
    view = finder.findRequiredView(source, R.id.liv_password, "field 'mPasswordLiv'");
    target.mPasswordLiv = finder.castView(view, R.id.liv_password, "field 'mPasswordLiv'");
    view = finder.findRequiredView(source, R.id.tv_send_code, "field 'mSendCodeTv'");
    target.mSendCodeTv = finder.castView(view, R.id.tv_send_code, "field 'mSendCodeTv'");
    view = finder.findRequiredView(source, R.id.ll_get_voice, "field 'mGetVoiceLl'");
    target.mGetVoiceLl = finder.castView(view, R.id.ll_get_voice, "field 'mGetVoiceLl'");
    view = finder.findRequiredView(source, R.id.tv_voice_tip, "field 'mVoiceTipTv'");
    target.mVoiceTipTv = finder.castView(view, R.id.tv_voice_tip, "field 'mVoiceTipTv'");
    view = finder.findRequiredView(source, R.id.tv_password_tip, "field 'mPasswordTipTv'");
    target.mPasswordTipTv = finder.castView(view, R.id.tv_password_tip, "field 'mPasswordTipTv'");
    // One lookup serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mRegisterBtn' and method 'registerClick'");
    target.mRegisterBtn = finder.castView(view, R.id.btn_register, "field 'mRegisterBtn'");
    // The listener captures the final target, so it calls registerClick on the activity that was
    // bound and passes it the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.keyboard_view, "field 'mKeyboardView'");
    target.mKeyboardView = finder.castView(view, R.id.keyboard_view, "field 'mKeyboardView'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRootRl'");
    target.mRootRl = finder.castView(view, R.id.rl_root, "field 'mRootRl'");
    // This id has a click handler but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_get_voice_code, "method 'getVoiceCodeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVoiceCodeClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mCodeLiv = null;
    target.mPasswordLiv = null;
    target.mSendCodeTv = null;
    target.mGetVoiceLl = null;
    target.mVoiceTipTv = null;
    target.mPasswordTipTv = null;
    target.mRegisterBtn = null;
    target.mKeyboardView = null;
    target.mRootRl = null;
  }
}
