/*
 * Binds SafetyFragment's web view and error text by id, and makes a click on the error text call
 * errorClick through ButterKnife's DebouncingOnClickListener, which drops clicks that follow too
 * closely after one just handled. unbind sets both fields back to null.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by SafetyFragment's annotations; unbind clears the fields.
 */
public class SafetyFragment$$ViewBinder<T extends SafetyFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.wv_webView, "field 'mWebView'");
    // One lookup serves both the field and the click handler, which is why its description names
    // both of them.
    view = finder.findRequiredView(source, R.id.tv_error, "field 'mErrorTv' and method 'errorClick'");
    target.mErrorTv = finder.castView(view, R.id.tv_error, "field 'mErrorTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.errorClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mWebView = null;
    target.mErrorTv = null;
  }
}
