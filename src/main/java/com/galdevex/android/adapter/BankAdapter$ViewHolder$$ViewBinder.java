/*
 * Binds BankAdapter's holder to a row: it finds the logo image and the name text by numeric id in
 * the given source and casts them into the holder's fields, and unbind sets both fields back to
 * null.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class BankAdapter$ViewHolder$$ViewBinder<T extends BankAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624522, "field 'bank_iv'");
    target.bank_iv = finder.castView(view, 2131624522, "field 'bank_iv'");
    view = finder.findRequiredView(source, 2131624242, "field 'bankName_tv'");
    target.bankName_tv = finder.castView(view, 2131624242, "field 'bankName_tv'");
  }

  @Override public void unbind(T target) {
    target.bank_iv = null;
    target.bankName_tv = null;
  }
}
