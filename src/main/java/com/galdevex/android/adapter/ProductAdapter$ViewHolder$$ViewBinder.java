/*
 * Fills the six views of a ProductAdapter.ViewHolder, five text views and a progress bar, from a
 * row view. Each view is found by id, cast to the field's declared type and stored on the holder.
 * unbind sets all six fields back to null.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by ViewHolder's annotations; unbind clears the fields.
 */
public class ProductAdapter$ViewHolder$$ViewBinder<T extends ProductAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_item_title_tv, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.product_item_title_tv, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.rate_tv, "field 'mRateTv'");
    target.mRateTv = finder.castView(view, R.id.rate_tv, "field 'mRateTv'");
    view = finder.findRequiredView(source, R.id.period_tv, "field 'mPeriodTv'");
    target.mPeriodTv = finder.castView(view, R.id.period_tv, "field 'mPeriodTv'");
    // The field mOpenTime_tv is bound to the id time_tv, so renaming either side means changing
    // this pairing too.
    view = finder.findRequiredView(source, R.id.time_tv, "field 'mOpenTime_tv'");
    target.mOpenTime_tv = finder.castView(view, R.id.time_tv, "field 'mOpenTime_tv'");
    view = finder.findRequiredView(source, R.id.remain_amount_tv, "field 'mRemainAmountTv'");
    target.mRemainAmountTv = finder.castView(view, R.id.remain_amount_tv, "field 'mRemainAmountTv'");
    // The progress bar lookup is required like the others, so a row layout without progress_pb
    // makes the whole binding fail.
    view = finder.findRequiredView(source, R.id.progress_pb, "field 'mProgressPb'");
    target.mProgressPb = finder.castView(view, R.id.progress_pb, "field 'mProgressPb'");
  }

  @Override
  public void unbind(T target) {
    target.mTitleTv = null;
    target.mRateTv = null;
    target.mPeriodTv = null;
    target.mOpenTime_tv = null;
    target.mRemainAmountTv = null;
    target.mProgressPb = null;
  }
}
