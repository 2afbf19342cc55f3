/*
 * Connects the news detail screen's layout views to the activity's fields. bind looks each view up
 * by id in the given source, casts it and stores it in the target, and unbind clears the same four
 * fields so the activity stops holding the views.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids fails the bind, and the quoted
    // text names the field in that error.
    view = finder.findRequiredView(source, R.id.news_title_tv, "field 'mNewsTitleTv'");
    target.mNewsTitleTv = finder.castView(view, R.id.news_title_tv, "field 'mNewsTitleTv'");
    view = finder.findRequiredView(source, R.id.publish_time_tv, "field 'mPublishTimeTv'");
    target.mPublishTimeTv = finder.castView(view, R.id.publish_time_tv, "field 'mPublishTimeTv'");
    view = finder.findRequiredView(source, R.id.source_tv, "field 'mSourceTv'");
    target.mSourceTv = finder.castView(view, R.id.source_tv, "field 'mSourceTv'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.mNewsTitleTv = null;
    target.mPublishTimeTv = null;
    target.mSourceTv = null;
    target.mWebView = null;
  }
}
