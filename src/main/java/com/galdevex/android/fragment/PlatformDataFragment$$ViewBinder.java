/*
 * Finds the turnover and account-count text views by id in the inflated layout and casts them into
 * PlatformDataFragment's fields; findRequiredView throws, naming the field, if either id is
 * missing. No click or change handlers are bound, and unbind resets both fields to null.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by PlatformDataFragment's annotations; unbind clears the fields.
 */
public class PlatformDataFragment$$ViewBinder<T extends PlatformDataFragment>
        implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_turnover, "field 'mTotalTurnoverTv'");
    target.mTotalTurnoverTv = finder.castView(view, R.id.tv_turnover, "field 'mTotalTurnoverTv'");
    view = finder.findRequiredView(source, R.id.tv_account_num, "field 'mRegisterNumTv'");
    target.mRegisterNumTv = finder.castView(view, R.id.tv_account_num, "field 'mRegisterNumTv'");
  }

  @Override
  public void unbind(T target) {
    target.mTotalTurnoverTv = null;
    target.mRegisterNumTv = null;
  }
}
