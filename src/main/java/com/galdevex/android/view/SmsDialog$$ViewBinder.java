/*
 * Binds SmsDialog's ten views by id into its fields and attaches debounced click handlers to four
 * of them: the code button calls codeClick, the voice text calls getVoiceCodeClick, cancel calls
 * cancelClick and confirm calls confirmClick. Each lookup fails with the given description if the
 * id is missing from the dialog's layout, so bind must run after setContentView. unbind sets every
 * field to null but leaves the handlers on the views.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by SmsDialog's annotations; unbind clears the fields.
 */
public class SmsDialog$$ViewBinder<T extends com.galdevex.android.view.SmsDialog> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.et_sms_code, "field 'mCodeEt'");
    target.mCodeEt = finder.castView(view, R.id.et_sms_code, "field 'mCodeEt'");
    // The code button is both a field and a click target; SmsDialog also rewrites its text when a
    // countdown is stopped.
    view = finder.findRequiredView(source, R.id.btn_sms_code, "field 'mCodeBtn' and method 'codeClick'");
    target.mCodeBtn = finder.castView(view, R.id.btn_sms_code, "field 'mCodeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code_error, "field 'mCodeErrorTv'");
    target.mCodeErrorTv = finder.castView(view, R.id.tv_code_error, "field 'mCodeErrorTv'");
    // The voice row itself gets no handler; only the text inside it, bound next, reacts to taps.
    view = finder.findRequiredView(source, R.id.ll_get_voice, "field 'mGetVoiceLl'");
    target.mGetVoiceLl = finder.castView(view, R.id.ll_get_voice, "field 'mGetVoiceLl'");
    view = finder.findRequiredView(source, R.id.tv_get_voice, "field 'mGetVoiceCodeTv' and method 'getVoiceCodeClick'");
    target.mGetVoiceCodeTv = finder.castView(view, R.id.tv_get_voice, "field 'mGetVoiceCodeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVoiceCodeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_voice_tip, "field 'mVoiceTipTv'");
    target.mVoiceTipTv = finder.castView(view, R.id.tv_voice_tip, "field 'mVoiceTipTv'");
    // The cancel and confirm ids are the same ones TipsConfirmDialog's binding uses, so both
    // dialog layouts must provide them.
    view = finder.findRequiredView(source, R.id.btn_cancelMsk, "field 'mCancelBtn' and method 'cancelClick'");
    target.mCancelBtn = finder.castView(view, R.id.btn_cancelMsk, "field 'mCancelBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick(p0);
      }
    });
    // The separator between the two buttons is bound as a plain View with no handler.
    view = finder.findRequiredView(source, R.id.btn_cancel_line, "field 'mCancelLine'");
    target.mCancelLine = finder.castView(view, R.id.btn_cancel_line, "field 'mCancelLine'");
    view = finder.findRequiredView(source, R.id.btn_confirmMsk, "field 'mConfirmBtn' and method 'confirmClick'");
    target.mConfirmBtn = finder.castView(view, R.id.btn_confirmMsk, "field 'mConfirmBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitleTv = null;
    target.mCodeEt = null;
    target.mCodeBtn = null;
    target.mCodeErrorTv = null;
    target.mGetVoiceLl = null;
    target.mGetVoiceCodeTv = null;
    target.mVoiceTipTv = null;
    target.mCancelBtn = null;
    target.mCancelLine = null;
    target.mConfirmBtn = null;
  }
}
