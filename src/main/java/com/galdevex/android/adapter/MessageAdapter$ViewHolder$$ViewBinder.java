/*
 * Binds the read_tv ImageView and three TextViews of a MessageAdapter$ViewHolder to the views of
 * one row; ButterKnife.bind in MessageAdapter.getView reaches bind, and unbind nulls the same four
 * fields.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

public class MessageAdapter$ViewHolder$$ViewBinder<T extends MessageAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Each lookup is required, so a row missing any of these ids fails with an error naming the
    // field. The view under read_tv is cast to ImageView, so it must be one.
    View view;
    view = finder.findRequiredView(source, R.id.read_tv, "field 'read_tv'");
    target.read_tv = finder.castView(view, R.id.read_tv, "field 'read_tv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view, R.id.content_tv, "field 'content_tv'");
    view = finder.findRequiredView(source, R.id.publishTime_tv, "field 'publishTime_tv'");
    target.publishTime_tv = finder.castView(view, R.id.publishTime_tv, "field 'publishTime_tv'");
  }

  @Override
  public void unbind(T target) {
    target.read_tv = null;
    target.title_tv = null;
    target.content_tv = null;
    target.publishTime_tv = null;
  }
}
