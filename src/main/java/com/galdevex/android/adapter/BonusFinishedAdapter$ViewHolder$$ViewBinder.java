/*
 * Butter Knife view binder for the finished-bonus list rows. bind looks up six views inside the
 * row source and stores each one on the view holder, cast to the field's declared type. unbind
 * nulls the same six fields. findRequiredView fails when an id is absent from the row, so the row
 * layout must contain every id used here.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views named by ViewHolder's annotations; unbind clears the fields.
 */
public class BonusFinishedAdapter$ViewHolder$$ViewBinder<T extends BonusFinishedAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each field takes two calls: the lookup by id, then castView, which converts the found View
    // to the field's type. The quoted string only names the field in the error message.
    view = finder.findRequiredView(source, R.id.adapter_bonus_amount, "field 'mBonusAmountTv'");
    target.mBonusAmountTv = finder.castView(view, R.id.adapter_bonus_amount, "field 'mBonusAmountTv'");
    view = finder.findRequiredView(source, R.id.adapter_bonus_label, "field 'mBonusLabelTv'");
    target.mBonusLabelTv = finder.castView(view, R.id.adapter_bonus_label, "field 'mBonusLabelTv'");
    view = finder.findRequiredView(source, R.id.adapter_bonus_type, "field 'mBonusTypeTv'");
    target.mBonusTypeTv = finder.castView(view, R.id.adapter_bonus_type, "field 'mBonusTypeTv'");
    // The title field is filled from section_list_content_rl, so the view behind that id in the
    // row layout must be castable to mTitleTv's type.
    view = finder.findRequiredView(source, R.id.section_list_content_rl, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.section_list_content_rl, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.adapter_bonus_expire, "field 'mExpireDateTv'");
    target.mExpireDateTv = finder.castView(view, R.id.adapter_bonus_expire, "field 'mExpireDateTv'");
    view = finder.findRequiredView(source, R.id.adapter_bonus_source, "field 'mBonusSourceTv'");
    target.mBonusSourceTv = finder.castView(view, R.id.adapter_bonus_source, "field 'mBonusSourceTv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields in bind's order drops every reference the holder kept to the row's
    // views.
    target.mBonusAmountTv = null;
    target.mBonusLabelTv = null;
    target.mBonusTypeTv = null;
    target.mTitleTv = null;
    target.mExpireDateTv = null;
    target.mBonusSourceTv = null;
  }
}
