/*
 * Fills TipTextView's icon and text fields by id; bind fails if either id is missing or has the
 * wrong view type, and unbind sets both fields to null.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by TipTextView's annotations; unbind clears the fields.
 */
public class TipTextView$$ViewBinder<T extends com.galdevex.android.view.TipTextView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Both lookups search the given source, so bind must run on a view that already holds these
    // children.
    view = finder.findRequiredView(source, R.id.iv_tip, "field 'mTipIv'");
    target.mTipIv = finder.castView(view, R.id.iv_tip, "field 'mTipIv'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTipTv'");
    target.mTipTv = finder.castView(view, R.id.tv_tip, "field 'mTipTv'");
  }

  @Override
  public void unbind(T target) {
    target.mTipIv = null;
    target.mTipTv = null;
  }
}
