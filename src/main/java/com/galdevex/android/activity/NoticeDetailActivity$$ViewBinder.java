/*
 * Connects the notice detail screen's title, time and web view to the activity's fields by id, and
 * unbind nulls those three fields again. It reuses the news layout ids. Every lookup is required,
 * so a missing id fails the bind with the quoted field name.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

public class NoticeDetailActivity$$ViewBinder<T extends NoticeDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_title_tv, "field 'mNewsTitleTv'");
    target.mNewsTitleTv = finder.castView(view, R.id.news_title_tv, "field 'mNewsTitleTv'");
    view = finder.findRequiredView(source, R.id.publish_time_tv, "field 'mPublishTimeTv'");
    target.mPublishTimeTv = finder.castView(view, R.id.publish_time_tv, "field 'mPublishTimeTv'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.mNewsTitleTv = null;
    target.mPublishTimeTv = null;
    target.mWebView = null;
  }
}
