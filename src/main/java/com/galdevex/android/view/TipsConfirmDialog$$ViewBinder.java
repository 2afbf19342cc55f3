/*
 * Binds TipsConfirmDialog's title, message, two buttons and the separator between the buttons by
 * id, and attaches debounced handlers that route cancel taps to cancelClick and confirm taps to
 * confirmClick. A missing id or a wrong view type makes bind fail, so it must run after the
 * dialog's content view is set. unbind sets all five fields to null.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by TipsConfirmDialog's annotations; unbind clears the fields.
 */
public class TipsConfirmDialog$$ViewBinder<T extends com.galdevex.android.view.TipsConfirmDialog> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'mMessageTv'");
    target.mMessageTv = finder.castView(view, R.id.tv_message, "field 'mMessageTv'");
    view = finder.findRequiredView(source, R.id.btn_cancelMsk, "field 'mCancelBtn' and method 'cancelClick'");
    target.mCancelBtn = finder.castView(view, R.id.btn_cancelMsk, "field 'mCancelBtn'");
    // Debouncing drops rapid repeated taps, so a quick double tap does not call the cancel
    // listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick(p0);
      }
    });
    // The separator is bound so the dialog can hide it together with the cancel button.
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
    target.mMessageTv = null;
    target.mCancelBtn = null;
    target.mCancelLine = null;
    target.mConfirmBtn = null;
  }
}
