/*
 * Binds a LogoInputView's nine child views by id into its fields. It also attaches listeners that
 * forward focus and after-text events on the field, and clicks on the clear icon, code button,
 * password icon and voice-code row, to the view's handlers. unbind nulls every field it set. Each
 * id is looked up as required, so the inflated layout must contain all of them, even the views a
 * given mode hides.
 */
package com.galdevex.android.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by LogoInputView's annotations; unbind clears the fields.
 */
public class LogoInputView$$ViewBinder<T extends LogoInputView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logo_iv, "field 'mLogoIv'");
    target.mLogoIv = finder.castView(view, R.id.logo_iv, "field 'mLogoIv'");
    // This single view serves three bindings: the field, the focus listener and the TextWatcher
    // below.
    view = finder.findRequiredView(source, R.id.value_et, "field 'mValueEt', method 'focusChange', and method 'afterCodeTextChanged'");
    target.mValueEt = finder.castView(view, R.id.value_et, "field 'mValueEt'");
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(p0, p1);
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      // The view has no handler for this callback or for beforeTextChanged; only afterTextChanged
      // is forwarded.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterCodeTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_iv, "field 'mClearIv' and method 'clearClick'");
    target.mClearIv = finder.castView(view, R.id.clear_iv, "field 'mClearIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.code_btn, "field 'mCodeBtn' and method 'codeClick'");
    target.mCodeBtn = finder.castView(view, R.id.code_btn, "field 'mCodeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.password_iv, "field 'mPasswordIv' and method 'passwordClick'");
    target.mPasswordIv = finder.castView(view, R.id.password_iv, "field 'mPasswordIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passwordClick(p0);
      }
    });
    // root_ll, voice_textView and captcha_iv are bound as fields only, with no listeners.
    view = finder.findRequiredView(source, R.id.root_ll, "field 'mRootLl'");
    target.mRootLl = finder.castView(view, R.id.root_ll, "field 'mRootLl'");
    view = finder.findRequiredView(source, R.id.get_voice_ll, "field 'mGetVoiceLl' and method 'getVoiceCodeClick'");
    target.mGetVoiceLl = finder.castView(view, R.id.get_voice_ll, "field 'mGetVoiceLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVoiceCodeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_textView, "field 'mVoiceTipTv'");
    target.mVoiceTipTv = finder.castView(view, R.id.voice_textView, "field 'mVoiceTipTv'");
    view = finder.findRequiredView(source, R.id.captcha_iv, "field 'mCaptchaIv'");
    target.mCaptchaIv = finder.castView(view, R.id.captcha_iv, "field 'mCaptchaIv'");
  }

  /**
   * Only the field references are cleared; the listeners attached in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mLogoIv = null;
    target.mValueEt = null;
    target.mClearIv = null;
    target.mCodeBtn = null;
    target.mPasswordIv = null;
    target.mRootLl = null;
    target.mGetVoiceLl = null;
    target.mVoiceTipTv = null;
    target.mCaptchaIv = null;
  }
}
