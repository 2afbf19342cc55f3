/*
 * Binds the four text views of a CurrentClaimAdapter$ViewHolder (title, invest action, amount and
 * expiry) from a row view, and nulls them again on unbind.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CurrentClaimAdapter$ViewHolder$$ViewBinder<T extends CurrentClaimAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView aborts binding when an id is absent, and castView converts to each field's
    // TextView type. The row layout must therefore hold all four ids as text views.
    view = finder.findRequiredView(source, 2131624523, "field 'bidTitle_tv'");
    target.bidTitle_tv = finder.castView(view, 2131624523, "field 'bidTitle_tv'");
    view = finder.findRequiredView(source, 2131624540, "field 'invest_tv'");
    target.invest_tv = finder.castView(view, 2131624540, "field 'invest_tv'");
    view = finder.findRequiredView(source, 2131624542, "field 'claimAmount_tv'");
    target.claimAmount_tv = finder.castView(view, 2131624542, "field 'claimAmount_tv'");
    view = finder.findRequiredView(source, 2131624544, "field 'expiryDate_tv'");
    target.expiryDate_tv = finder.castView(view, 2131624544, "field 'expiryDate_tv'");
  }

  @Override public void unbind(T target) {
    target.bidTitle_tv = null;
    target.invest_tv = null;
    target.claimAmount_tv = null;
    target.expiryDate_tv = null;
  }
}
