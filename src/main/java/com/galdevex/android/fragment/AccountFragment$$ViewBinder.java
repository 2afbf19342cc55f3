/*
 * Butter Knife binder for the account screen. bind finds eight views inside the source, stores
 * each on the fragment, and then attaches six listeners: one for grid items and five for clickable
 * rows. Each listener receives this binder and the fragment. The five rows get only a listener and
 * no field. unbind nulls the eight fields but leaves the listeners on their views.
 */
package com.galdevex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the account amounts, the scroll view and the menu grid, and attaches the extracted click
 * listeners to the amount rows, recharge, withdraw and the menu items.
 */
public class AccountFragment$$ViewBinder<T extends AccountFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing any of these ids fails at bind time rather
    // than at first use.
    view = finder.findRequiredView(source, R.id.pull_refresh_scrollview, "field 'mPullRefreshScrollView'");
    target.mPullRefreshScrollView = finder.castView(view, R.id.pull_refresh_scrollview, "field 'mPullRefreshScrollView'");
    view = finder.findRequiredView(source, R.id.myAsset_tv, "field 'myAsset_tv'");
    target.myAsset_tv = finder.castView(view, R.id.myAsset_tv, "field 'myAsset_tv'");
    view = finder.findRequiredView(source, R.id.availableAmount_tv, "field 'availableAmount_tv'");
    target.availableAmount_tv = finder.castView(view, R.id.availableAmount_tv, "field 'availableAmount_tv'");
    view = finder.findRequiredView(source, R.id.earnAmount_tv, "field 'earnAmount_tv'");
    target.earnAmount_tv = finder.castView(view, R.id.earnAmount_tv, "field 'earnAmount_tv'");
    view = finder.findRequiredView(source, R.id.currentAsset_tv, "field 'currentAsset_tv'");
    target.currentAsset_tv = finder.castView(view, R.id.currentAsset_tv, "field 'currentAsset_tv'");
    view = finder.findRequiredView(source, R.id.regularAsset_tv, "field 'regularAsset_tv'");
    target.regularAsset_tv = finder.castView(view, R.id.regularAsset_tv, "field 'regularAsset_tv'");
    view = finder.findRequiredView(source, R.id.frozenAmount_tv, "field 'frozenAmount_tv'");
    target.frozenAmount_tv = finder.castView(view, R.id.frozenAmount_tv, "field 'frozenAmount_tv'");
    // The grid is both a field and a click target. The found view is cast once for the field and
    // again to AdapterView to take the item listener.
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView' and method 'accountMenuItemClick'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AccountItemClickListener(this, target)
    );
    // These five rows are looked up only to attach a listener. The method name in the string shows
    // in the error when the id is missing.
    view = finder.findRequiredView(source, R.id.currentAsset_ll, "method 'currentAssetClick'");
    view.setOnClickListener(
      new AccountCurrentAssetClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.regularAsset_ll, "method 'regularAssetClick'");
    view.setOnClickListener(
      new AccountRegularAssetClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.frozenAmount_ll, "method 'frozenAmountClick'");
    view.setOnClickListener(
      new AccountFrozenAmountClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.recharge_ll, "method 'rechargeClick'");
    view.setOnClickListener(
      new AccountRechargeClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.withdraw_ll, "method 'withdrawClick'");
    view.setOnClickListener(
      new AccountWithdrawClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    // Only the eight fields are cleared; the click listeners stay attached to their views until
    // those views are discarded.
    target.mPullRefreshScrollView = null;
    target.myAsset_tv = null;
    target.availableAmount_tv = null;
    target.earnAmount_tv = null;
    target.currentAsset_tv = null;
    target.regularAsset_tv = null;
    target.frozenAmount_tv = null;
    target.gridView = null;
  }
}
