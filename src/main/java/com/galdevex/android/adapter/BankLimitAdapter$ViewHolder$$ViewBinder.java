/*
 * Fills the bank logo, name and limit views of a BankLimitAdapter row holder. Each view must be
 * present in the row or bind fails, and unbind nulls all three. BankLimitAdapter binds it to rows
 * inflated from item_bank_service.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by BankLimitAdapter$ViewHolder's annotations; unbind clears the fields.
 */
public class BankLimitAdapter$ViewHolder$$ViewBinder<T extends BankLimitAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bank_iv, "field 'mBankIv'");
    target.mBankIv = finder.castView(view, R.id.bank_iv, "field 'mBankIv'");
    view = finder.findRequiredView(source, R.id.bank_name_tv, "field 'mBankNameTv'");
    target.mBankNameTv = finder.castView(view, R.id.bank_name_tv, "field 'mBankNameTv'");
    view = finder.findRequiredView(source, R.id.bank_limit_tv, "field 'mBankLimitTv'");
    target.mBankLimitTv = finder.castView(view, R.id.bank_limit_tv, "field 'mBankLimitTv'");
  }

  @Override
  public void unbind(T target) {
    target.mBankIv = null;
    target.mBankNameTv = null;
    target.mBankLimitTv = null;
  }
}
