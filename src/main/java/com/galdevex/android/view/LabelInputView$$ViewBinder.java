/*
 * Connects a LabelInputView to the child views of its inflated layout. bind looks up each required
 * id, casts the view into the matching field, and attaches listeners that pass focus, text and
 * click events on to the view's own handler methods. unbind sets the five fields back to null.
 * bind has to run after the layout is inflated, because findRequiredView reports any id it cannot
 * find as an error.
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
 * Binds the views and handlers named by LabelInputView's annotations; unbind clears the fields.
 */
public class LabelInputView$$ViewBinder<T extends LabelInputView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.label_tv, "field 'mLabelTv'");
    target.mLabelTv = finder.castView(view, R.id.label_tv, "field 'mLabelTv'");
    // One lookup serves three bindings on value_et: the field, a focus listener and a TextWatcher.
    // The description string names all of them, so a missing view reports every binding it would
    // have served.
    view = finder.findRequiredView(source, R.id.value_et, "field 'mValueEt', method 'textChanged', method 'afterCodeTextChanged', and method 'focusChange'");
    target.mValueEt = finder.castView(view, R.id.value_et, "field 'mValueEt'");
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(p0, p1);
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only the on-change and after-change callbacks have handlers on the target, so this
      // callback does nothing.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChanged(p0, p1, p2, p3);
      }
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterCodeTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_iv, "field 'mClearIv' and method 'clearClick'");
    target.mClearIv = finder.castView(view, R.id.clear_iv, "field 'mClearIv'");
    // Butter Knife's debouncing listener ignores a second tap that arrives before the first click
    // has been handled, so clearClick runs once for a quick double tap.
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
    view = finder.findRequiredView(source, R.id.yuan_tv, "field 'mYuanTv'");
    target.mYuanTv = finder.castView(view, R.id.yuan_tv, "field 'mYuanTv'");
  }

  /**
   * Only the field references are cleared; the listeners attached in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mLabelTv = null;
    target.mValueEt = null;
    target.mClearIv = null;
    target.mCodeBtn = null;
    target.mYuanTv = null;
  }
}
