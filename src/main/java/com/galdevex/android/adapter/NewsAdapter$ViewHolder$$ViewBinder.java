/*
 * Binds the cover ImageView and three TextViews of a NewsAdapter$ViewHolder to the views of one
 * row, and nulls them on unbind. The holder's own constructor triggers the binding through
 * ButterKnife.bind.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

public class NewsAdapter$ViewHolder$$ViewBinder<T extends NewsAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Each lookup is required, so a row missing cover_iv, title_tv, source_tv or publishTime_tv
    // fails with an error naming the field. The view under cover_iv is cast to ImageView.
    View view;
    view = finder.findRequiredView(source, R.id.cover_iv, "field 'mCoverIv'");
    target.mCoverIv = finder.castView(view, R.id.cover_iv, "field 'mCoverIv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.title_tv, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.source_tv, "field 'mSourceTv'");
    target.mSourceTv = finder.castView(view, R.id.source_tv, "field 'mSourceTv'");
    view = finder.findRequiredView(source, R.id.publishTime_tv, "field 'mPublishTimeTv'");
    target.mPublishTimeTv = finder.castView(view, R.id.publishTime_tv, "field 'mPublishTimeTv'");
  }

  @Override
  public void unbind(T target) {
    target.mCoverIv = null;
    target.mTitleTv = null;
    target.mSourceTv = null;
    target.mPublishTimeTv = null;
  }
}
