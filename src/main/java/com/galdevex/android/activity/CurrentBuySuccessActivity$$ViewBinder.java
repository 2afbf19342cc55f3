/*
 * Binds CurrentBuySuccessActivity's seven text views by numeric id and wires two more views,
 * looked up only for their clicks, to buyClick and buyDetailClick. Every lookup is required, so
 * bind fails fast if the target's layout lacks any of these ids; unbind clears only the seven
 * fields.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CurrentBuySuccessActivity$$ViewBinder<T extends CurrentBuySuccessActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView puts the quoted description into the exception it throws when the id is
		// missing.
		view = finder.findRequiredView(source, 2131624123, "field 'buySuccess_tv'");
		target.buySuccess_tv = finder.castView(view, 2131624123, "field 'buySuccess_tv'");
		view = finder.findRequiredView(source, 2131624124, "field 'buySuccessDate_tv'");
		target.buySuccessDate_tv = finder.castView(view, 2131624124, "field 'buySuccessDate_tv'");
		view = finder.findRequiredView(source, 2131624126, "field 'startInterestDay_tv'");
		target.startInterestDay_tv = finder.castView(view, 2131624126, "field 'startInterestDay_tv'");
		view = finder.findRequiredView(source, 2131624128, "field 'lookInterestDay_tv'");
		target.lookInterestDay_tv = finder.castView(view, 2131624128, "field 'lookInterestDay_tv'");
		view = finder.findRequiredView(source, 2131624104, "field 'mBuyAmountTv'");
		target.mBuyAmountTv = finder.castView(view, 2131624104, "field 'mBuyAmountTv'");
		view = finder.findRequiredView(source, 2131624129, "field 'mSurplusAmountLabel'");
		target.mSurplusAmountLabel = finder.castView(view, 2131624129, "field 'mSurplusAmountLabel'");
		view = finder.findRequiredView(source, 2131624130, "field 'mSurplusAmountTv'");
		target.mSurplusAmountTv = finder.castView(view, 2131624130, "field 'mSurplusAmountTv'");
		// This view is not stored on the target; it is looked up only to forward its clicks.
		view = finder.findRequiredView(source, 2131624111, "method 'buyClick'");
		// DebouncingOnClickListener ignores a click that follows another before its reset runs on
		// the main thread, so a fast double tap does not call buyClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.buyClick(p0);
			}
		});
		view = finder.findRequiredView(source, 2131624131, "method 'buyDetailClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.buyDetailClick(p0);
			}
		});
	}

	/**
	 * The click listeners set in bind stay on their views; only the field references are dropped.
	 */
	@Override public void unbind(T target) {
		target.buySuccess_tv = null;
		target.buySuccessDate_tv = null;
		target.startInterestDay_tv = null;
		target.lookInterestDay_tv = null;
		target.mBuyAmountTv = null;
		target.mSurplusAmountLabel = null;
		target.mSurplusAmountTv = null;
	}
}
