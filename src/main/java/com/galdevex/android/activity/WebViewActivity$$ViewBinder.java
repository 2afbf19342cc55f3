/*
 * Connects a WebViewActivity to its web view and error text view. The error view is looked up once
 * and serves both as the field value and as the target of a WebViewErrorClickListener built from
 * this binder and the target. unbind nulls both fields but leaves the click listener on the view.
 */
package com.galdevex.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.view.webview.WebViewEx;

public class WebViewActivity$$ViewBinder<T extends com.galdevex.android.activity.WebViewActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624228, "field 'webView'");
    target.webView = finder.castView(view, 2131624228, "field 'webView'");
    view = finder.findRequiredView(source, 2131624299, "field 'error_tv' and method 'errorClick'");
    target.error_tv = finder.castView(view, 2131624299, "field 'error_tv'");
    view.setOnClickListener(new WebViewErrorClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.error_tv = null;
  }
}
