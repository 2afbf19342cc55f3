/*
 * Fills the view fields of a BonusSelectAdapter$ViewHolder from an inflated bonus row, and clears
 * them again. bind finds each required view by id under source and casts it to the field's
 * declared type, using the same id and field name for both steps. unbind nulls the same nine
 * fields.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BonusSelectAdapter$ViewHolder$$ViewBinder<T extends BonusSelectAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent under source, so a
    // row layout missing any of these nine ids cannot be bound. The quoted field name is what
    // ButterKnife reports in that failure.
    view = finder.findRequiredView(source, 2131624538, "field 'mRootRl'");
    target.mRootRl = finder.castView(view, 2131624538, "field 'mRootRl'");
    view = finder.findRequiredView(source, 2131624539, "field 'mSelectCb'");
    target.mSelectCb = finder.castView(view, 2131624539, "field 'mSelectCb'");
    view = finder.findRequiredView(source, 2131624532, "field 'mBonusBgIv'");
    target.mBonusBgIv = finder.castView(view, 2131624532, "field 'mBonusBgIv'");
    view = finder.findRequiredView(source, 2131624533, "field 'mBonusTypeIv'");
    target.mBonusTypeIv = finder.castView(view, 2131624533, "field 'mBonusTypeIv'");
    view = finder.findRequiredView(source, 2131624108, "field 'mBonusAmountTv'");
    target.mBonusAmountTv = finder.castView(view, 2131624108, "field 'mBonusAmountTv'");
    view = finder.findRequiredView(source, 2131624534, "field 'mBonusLabelTv'");
    target.mBonusLabelTv = finder.castView(view, 2131624534, "field 'mBonusLabelTv'");
    view = finder.findRequiredView(source, 2131624535, "field 'mBonusTypeTv'");
    target.mBonusTypeTv = finder.castView(view, 2131624535, "field 'mBonusTypeTv'");
    view = finder.findRequiredView(source, 2131624065, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, 2131624065, "field 'mTitleTv'");
    view = finder.findRequiredView(source, 2131624537, "field 'mExpireDateTv'");
    target.mExpireDateTv = finder.castView(view, 2131624537, "field 'mExpireDateTv'");
  }

  /**
   * Drops every reference that bind set, so the holder no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.mRootRl = null;
    target.mSelectCb = null;
    target.mBonusBgIv = null;
    target.mBonusTypeIv = null;
    target.mBonusAmountTv = null;
    target.mBonusLabelTv = null;
    target.mBonusTypeTv = null;
    target.mTitleTv = null;
    target.mExpireDateTv = null;
  }
}
