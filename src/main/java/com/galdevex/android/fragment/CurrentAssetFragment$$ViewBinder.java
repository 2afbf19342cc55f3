/*
 * Wires CurrentAssetFragment to its layout: five required views are looked up, cast and stored in
 * its fields, and six clickable areas each get a listener object built from this binder and the
 * target. The text after each id only labels the lookup in the error raised when the view is
 * missing or, for castView, of the wrong type. unbind nulls the five fields but leaves the click
 * listeners on their views.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

public class CurrentAssetFragment$$ViewBinder<T extends CurrentAssetFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mPullRefreshScrollView, "field 'mPullRefreshScrollView'");
    target.mPullRefreshScrollView = finder.castView(view, R.id.mPullRefreshScrollView, "field 'mPullRefreshScrollView'");
    view = finder.findRequiredView(source, R.id.yesterdayEarn_tv, "field 'yesterdayEarn_tv'");
    target.yesterdayEarn_tv = finder.castView(view, R.id.yesterdayEarn_tv, "field 'yesterdayEarn_tv'");
    view = finder.findRequiredView(source, R.id.principal_tv, "field 'principal_tv'");
    target.principal_tv = finder.castView(view, R.id.principal_tv, "field 'principal_tv'");
    view = finder.findRequiredView(source, R.id.topayInterest_tv, "field 'topayInterest_tv'");
    target.topayInterest_tv = finder.castView(view, R.id.topayInterest_tv, "field 'topayInterest_tv'");
    view = finder.findRequiredView(source, R.id.paidInterest_tv, "field 'paidInterest_tv'");
    target.paidInterest_tv = finder.castView(view, R.id.paidInterest_tv, "field 'paidInterest_tv'");
    // Each listener class receives the binder and the target; the method named in each description
    // string is the matching @OnClick handler declared in CurrentAssetFragment.
    view = finder.findRequiredView(source, R.id.toCurrentBuy_ly, "method 'currentBuyClick'");
    view.setOnClickListener(
      new CurrentAssetBuyClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.currentRollOut_ly, "method 'rollOutClick'");
    view.setOnClickListener(
      new CurrentAssetRollOutClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.currentTrade_ly, "method 'tradeClick'");
    view.setOnClickListener(
      new CurrentAssetTradeClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.currentProfit_ly, "method 'profitClick'");
    view.setOnClickListener(
      new CurrentAssetProfitClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.currentClaim_ly, "method 'currentClaimClick'");
    view.setOnClickListener(
      new CurrentAssetClaimClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.myCurrentArgee_ly, "method 'myCurrentAgreeClick'");
    view.setOnClickListener(
      new CurrentAssetAgreeClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    // After this the five fields are null, so fragment code that uses them, such as bindAssets,
    // must run only between bind and unbind.
    target.mPullRefreshScrollView = null;
    target.yesterdayEarn_tv = null;
    target.principal_tv = null;
    target.topayInterest_tv = null;
    target.paidInterest_tv = null;
  }
}
