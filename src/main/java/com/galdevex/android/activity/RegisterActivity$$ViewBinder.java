/*
 * Connects the registration screen's views to the fields of a RegisterActivity and attaches its
 * click and check handlers. bind looks up each view by resource id through the Finder and casts it
 * to the field's declared type. Where a view has a handler method, bind also gives it a listener
 * object built from this binder and the target. unbind sets the twelve view fields back to null.
 */
package com.galdevex.android.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Generic over T so the same binder also serves subclasses of RegisterActivity and can reach their
 * package-visible fields.
 */
public class RegisterActivity$$ViewBinder<T extends com.galdevex.android.activity.RegisterActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and its error message uses the
    // description string, which names the field it was meant for.
    view = finder.findRequiredView(source, R.id.register_mobile_et, "field 'mobile_et'");
    target.mobile_et = finder.castView(view, R.id.register_mobile_et, "field 'mobile_et'");
    view = finder.findRequiredView(source, R.id.register_password_et, "field 'password_et'");
    target.password_et = finder.castView(view, R.id.register_password_et, "field 'password_et'");
    view = finder.findRequiredView(source, R.id.register_validcode_et, "field 'code_et'");
    target.code_et = finder.castView(view, R.id.register_validcode_et, "field 'code_et'");
    view = finder.findRequiredView(source, R.id.register_invitecode_et, "field 'inviteCode_et'");
    target.inviteCode_et = finder.castView(view, R.id.register_invitecode_et, "field 'inviteCode_et'");
    // This one view is both a field and a click target, so its description names both uses and a
    // missing-view error reports both.
    view = finder.findRequiredView(source, R.id.getcode_tv, "field 'getCode_tv' and method 'getCodeClick'");
    target.getCode_tv = finder.castView(view, R.id.getcode_tv, "field 'getCode_tv'");
    view.setOnClickListener(new RegisterGetCodeListener(this, target));
    view = finder.findRequiredView(source, R.id.register_agree_tv, "field 'registerAgree_tv' and method 'registerAgreeClick'");
    target.registerAgree_tv = finder.castView(view, R.id.register_agree_tv, "field 'registerAgree_tv'");
    view.setOnClickListener(new RegisterAgreeClickListener(this, target));
    // The agreement checkbox is handled as a CompoundButton so that a checked-change listener, not
    // a click listener, can be attached.
    view = finder.findRequiredView(source, R.id.register_agree_cb, "field 'agree_cb' and method 'agreeChange'");
    target.agree_cb = finder.castView(view, R.id.register_agree_cb, "field 'agree_cb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new RegisterAgreeCheckListener(this, target));
    view = finder.findRequiredView(source, R.id.register_login_tv, "field 'login_tv' and method 'loginClick'");
    target.login_tv = finder.castView(view, R.id.register_login_tv, "field 'login_tv'");
    view.setOnClickListener(new RegisterLoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.register_register_bt, "field 'register_btn' and method 'registerClick'");
    target.register_btn = finder.castView(view, R.id.register_register_bt, "field 'register_btn'");
    view.setOnClickListener(new RegisterSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.register_voice_code_ll, "field 'getVoice_ll'");
    target.getVoice_ll = finder.castView(view, R.id.register_voice_code_ll, "field 'getVoice_ll'");
    view = finder.findRequiredView(source, R.id.register_voice_tip_tv, "field 'voiceTip_tv'");
    target.voiceTip_tv = finder.castView(view, R.id.register_voice_tip_tv, "field 'voiceTip_tv'");
    view = finder.findRequiredView(source, R.id.register_security_keyboard, "field 'mKeyboardView'");
    target.mKeyboardView = finder.castView(view, R.id.register_security_keyboard, "field 'mKeyboardView'");
    // This checkbox is looked up only to attach a listener and is stored in no field, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.register_checkbox, "method 'passwordCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new PasswordCheckListener(this, target));
    // Looked up by the same literal id that RegisterActivity.getVoiceCodeClick carries in its
    // @OnClick annotation, instead of an R constant.
    view = finder.findRequiredView(source, 2131624289, "method 'getVoiceCodeClick'");
    view.setOnClickListener(new VoiceCodeClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the listeners attached in bind stay on the views.
    target.mobile_et = null;
    target.password_et = null;
    target.code_et = null;
    target.inviteCode_et = null;
    target.getCode_tv = null;
    target.registerAgree_tv = null;
    target.agree_cb = null;
    target.login_tv = null;
    target.register_btn = null;
    target.getVoice_ll = null;
    target.voiceTip_tv = null;
    target.mKeyboardView = null;
  }
}
