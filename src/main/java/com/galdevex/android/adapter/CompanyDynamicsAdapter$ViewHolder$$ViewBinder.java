/*
 * Assigns the cover image, title and publish-time views of a CompanyDynamicsAdapter$ViewHolder
 * from a row view, and nulls all three again in unbind.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CompanyDynamicsAdapter$ViewHolder$$ViewBinder<T extends CompanyDynamicsAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The lookup and the cast use the same id, so the view in the layout must match the field's
    // type, or castView fails.
    view = finder.findRequiredView(source, 2131624355, "field 'mCoverIv'");
    target.mCoverIv = finder.castView(view, 2131624355, "field 'mCoverIv'");
    view = finder.findRequiredView(source, 2131624065, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, 2131624065, "field 'mTitleTv'");
    view = finder.findRequiredView(source, 2131624226, "field 'mPublishTimeTv'");
    target.mPublishTimeTv = finder.castView(view, 2131624226, "field 'mPublishTimeTv'");
  }

  @Override public void unbind(T target) {
    target.mCoverIv = null;
    target.mTitleTv = null;
    target.mPublishTimeTv = null;
  }
}
