/*
 * Looks up the three row views of AccountMenuAdapter's holder by numeric id in the given source
 * and casts each one into its holder field. The holder's constructor reaches this class through
 * ButterKnife.bind, once for each inflated row.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class AccountMenuAdapter$ViewHolder$$ViewBinder<T extends AccountMenuAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the row.
    view = finder.findRequiredView(source, 2131624519, "field 'menuIcon_iv'");
    target.menuIcon_iv = finder.castView(view, 2131624519, "field 'menuIcon_iv'");
    view = finder.findRequiredView(source, 2131624520, "field 'menuName_tv'");
    target.menuName_tv = finder.castView(view, 2131624520, "field 'menuName_tv'");
    view = finder.findRequiredView(source, 2131624521, "field 'menuValue_tv'");
    target.menuValue_tv = finder.castView(view, 2131624521, "field 'menuValue_tv'");
  }

  /**
   * Unbind clears exactly the three fields that bind set.
   */
  @Override public void unbind(T target) {
    target.menuIcon_iv = null;
    target.menuName_tv = null;
    target.menuValue_tv = null;
  }
}
