/*
 * Fills the seven view fields of a bonus row holder: amount, title, source, type icon and label,
 * expiry date and status icon. Each lookup is required, so the row layout must hold every id, and
 * unbind nulls all seven.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by BonusAdapter$ViewHolder's annotations; unbind clears the fields.
 */
public class BonusAdapter$ViewHolder$$ViewBinder<T extends BonusAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The holder is bound once per new row view; after that BonusAdapter reuses it from the view's
    // tag.
    view = finder.findRequiredView(source, R.id.bonus_amount_tv, "field 'mBonusAmountTv'");
    target.mBonusAmountTv = finder.castView(view, R.id.bonus_amount_tv, "field 'mBonusAmountTv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.title_tv, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.bonus_source_tv, "field 'mBonusSourceTv'");
    target.mBonusSourceTv = finder.castView(view, R.id.bonus_source_tv, "field 'mBonusSourceTv'");
    // The field mBonusTypeIv is bound to the bonus_iv id, not to an id matching its name.
    view = finder.findRequiredView(source, R.id.bonus_iv, "field 'mBonusTypeIv'");
    target.mBonusTypeIv = finder.castView(view, R.id.bonus_iv, "field 'mBonusTypeIv'");
    view = finder.findRequiredView(source, R.id.bonus_type_tv, "field 'mBonusTypeTv'");
    target.mBonusTypeTv = finder.castView(view, R.id.bonus_type_tv, "field 'mBonusTypeTv'");
    view = finder.findRequiredView(source, R.id.expire_date_tv, "field 'mExpireDateTv'");
    target.mExpireDateTv = finder.castView(view, R.id.expire_date_tv, "field 'mExpireDateTv'");
    // BonusAdapter shows or hides the status icon per row, but the lookup here needs it in the
    // layout in every case.
    view = finder.findRequiredView(source, R.id.status_iv, "field 'mStatusIv'");
    target.mStatusIv = finder.castView(view, R.id.status_iv, "field 'mStatusIv'");
  }

  @Override
  public void unbind(T target) {
    target.mBonusAmountTv = null;
    target.mTitleTv = null;
    target.mBonusSourceTv = null;
    target.mBonusTypeIv = null;
    target.mBonusTypeTv = null;
    target.mExpireDateTv = null;
    target.mStatusIv = null;
  }
}
