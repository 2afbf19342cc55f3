/*
 * Binds the view fields and event handlers that DoBidActivity declares, and loads one string
 * resource into it. bind looks up each view in the source by its id with findRequiredView, which
 * fails if the view is absent, and then casts it to the field's type with castView. Some views
 * also get listeners that forward taps or check changes to the activity's handler methods. unbind
 * only nulls the view fields, so the listeners stay on the views.
 */
package com.galdevex.android.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.galdevex.android.R;

public class DoBidActivity$$ViewBinder<T extends com.galdevex.android.activity.DoBidActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error message when a lookup or cast fails.
    view = finder.findRequiredView(source, 2131624158, "field 'mRateTv'");
    target.mRateTv = finder.castView(view, 2131624158, "field 'mRateTv'");
    view = finder.findRequiredView(source, 2131624160, "field 'mPeriodTv'");
    target.mPeriodTv = finder.castView(view, 2131624160, "field 'mPeriodTv'");
    view = finder.findRequiredView(source, 2131624156, "field 'mRemainAmountTv'");
    target.mRemainAmountTv = finder.castView(view, 2131624156, "field 'mRemainAmountTv'");
    view = finder.findRequiredView(source, 2131624163, "field 'mAvailableAmountTv'");
    target.mAvailableAmountTv = finder.castView(view, 2131624163, "field 'mAvailableAmountTv'");
    view = finder.findRequiredView(source, 2131624164, "field 'mAmountAiv'");
    target.mAmountAiv = finder.castView(view, 2131624164, "field 'mAmountAiv'");
    view = finder.findRequiredView(source, 2131624106, "field 'mExpectAmountTv'");
    target.mExpectAmountTv = finder.castView(view, 2131624106, "field 'mExpectAmountTv'");
    view = finder.findRequiredView(source, 2131624165, "field 'mQuotaTv'");
    target.mQuotaTv = finder.castView(view, 2131624165, "field 'mQuotaTv'");
    // One lookup serves both the bonus_ll field and its click handler, so the same view gets the
    // field and the listener.
    view = finder.findRequiredView(source, 2131624166, "field 'bonus_ll' and method 'bonusClick'");
    target.bonus_ll = finder.castView(view, 2131624166, "field 'bonus_ll'");
    // The debouncing listener drops rapid repeat taps before they reach bonusClick, so a quick
    // double tap opens the coupon popup only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.bonusClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624167, "field 'mBonusNumTv'");
    target.mBonusNumTv = finder.castView(view, 2131624167, "field 'mBonusNumTv'");
    view = finder.findRequiredView(source, 2131624168, "field 'mBonusTv'");
    target.mBonusTv = finder.castView(view, 2131624168, "field 'mBonusTv'");
    view = finder.findRequiredView(source, 2131624169, "field 'mNubAgreeLl'");
    target.mNubAgreeLl = finder.castView(view, 2131624169, "field 'mNubAgreeLl'");
    // The checkbox gets a plain checked-change listener, with no debouncing, so every toggle
    // reaches agreeChange.
    view = finder.findRequiredView(source, 2131624170, "field 'mAgreeCb' and method 'agreeChange'");
    // The view is cast to CompoundButton because setOnCheckedChangeListener is not on View.
    target.mAgreeCb = finder.castView(view, 2131624170, "field 'mAgreeCb'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          android.widget.CompoundButton p0,
          boolean p1
        ) {
          target.agreeChange(p0, p1);
        }
      });
    view = finder.findRequiredView(source, 2131624171, "field 'mNubAgreeTv' and method 'nubAgreementClick'");
    target.mNubAgreeTv = finder.castView(view, 2131624171, "field 'mNubAgreeTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.nubAgreementClick(p0);
        }
      });
    // Debounced like the other click handlers, so a double tap on the buy button does not start
    // two purchase requests.
    view = finder.findRequiredView(source, 2131624172, "field 'mBuyBtn' and method 'doBidClick'");
    target.mBuyBtn = finder.castView(view, 2131624172, "field 'mBuyBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.doBidClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624174, "field 'mWaitingTv'");
    target.mWaitingTv = finder.castView(view, 2131624174, "field 'mWaitingTv'");
    view = finder.findRequiredView(source, 2131624173, "field 'mWaitingLl'");
    target.mWaitingLl = finder.castView(view, 2131624173, "field 'mWaitingLl'");
    // This view is bound only for its click handler and has no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, 2131624161, "method 'rechargeClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.rechargeClick(p0);
        }
      });
    // The string is resolved through the source's context, so it follows the current resources.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.txt_start_buy = res.getString(R.string.txt_start_buy);
  }

  /**
   * All sixteen view fields are nulled; txt_start_buy is a String, not a view, and is left in
   * place.
   */
  @Override public void unbind(T target) {
    target.mRateTv = null;
    target.mPeriodTv = null;
    target.mRemainAmountTv = null;
    target.mAvailableAmountTv = null;
    target.mAmountAiv = null;
    target.mExpectAmountTv = null;
    target.mQuotaTv = null;
    target.bonus_ll = null;
    target.mBonusNumTv = null;
    target.mBonusTv = null;
    target.mNubAgreeLl = null;
    target.mAgreeCb = null;
    target.mNubAgreeTv = null;
    target.mBuyBtn = null;
    target.mWaitingTv = null;
    target.mWaitingLl = null;
  }
}
