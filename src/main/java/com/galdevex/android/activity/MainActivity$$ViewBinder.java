/*
 * Connects a MainActivity's layout to its fields and its tab click handler. bind looks up each
 * view in source through the finder and stores it, or its cast form, in the matching field of
 * target. It also gives the tab containers click listeners that forward to target.tabClick, and
 * unbind later sets the same fields back to null. bind has to run before any code on target reads
 * those fields, and after unbind they are null again.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends com.galdevex.android.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous click listeners below capture it. Each findRequiredView
   * call fails when its view is missing from source, naming the quoted description, so every view
   * looked up here must exist.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624204, "field 'tabMenu_ll'");
    target.tabMenu_ll = finder.castView(view, 2131624204, "field 'tabMenu_ll'");
    // homeTab_ll is a plain View field, so the found view is stored without castView; the same
    // holds for bidTab_ll and accountTab_ll.
    view = finder.findRequiredView(source, 2131624205, "field 'homeTab_ll' and method 'tabClick'");
    target.homeTab_ll = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which passes
    // the clicked view to tabClick; tabClick tells the tabs apart by that view's id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.tabClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131624206, "field 'home_iv'");
    target.home_iv = finder.castView(view, 2131624206, "field 'home_iv'");
    view = finder.findRequiredView(source, 2131624207, "field 'home_tv'");
    target.home_tv = finder.castView(view, 2131624207, "field 'home_tv'");
    view = finder.findRequiredView(source, 2131624208, "field 'bidTab_ll' and method 'tabClick'");
    target.bidTab_ll = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.tabClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131624209, "field 'bid_iv'");
    target.bid_iv = finder.castView(view, 2131624209, "field 'bid_iv'");
    view = finder.findRequiredView(source, 2131624210, "field 'bid_tv'");
    target.bid_tv = finder.castView(view, 2131624210, "field 'bid_tv'");
    view = finder.findRequiredView(source, 2131624211, "field 'accountTab_ll' and method 'tabClick'");
    target.accountTab_ll = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.tabClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131624212, "field 'account_iv'");
    target.account_iv = finder.castView(view, 2131624212, "field 'account_iv'");
    view = finder.findRequiredView(source, 2131624213, "field 'account_tv'");
    target.account_tv = finder.castView(view, 2131624213, "field 'account_tv'");
    view = finder.findRequiredView(source, 2131624215, "field 'more_iv'");
    target.more_iv = finder.castView(view, 2131624215, "field 'more_iv'");
    view = finder.findRequiredView(source, 2131624216, "field 'more_tv'");
    target.more_tv = finder.castView(view, 2131624216, "field 'more_tv'");
    // This view is bound only for its click and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, 2131624214, "method 'tabClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.tabClick(clickedView);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tabMenu_ll = null;
    target.homeTab_ll = null;
    target.home_iv = null;
    target.home_tv = null;
    target.bidTab_ll = null;
    target.bid_iv = null;
    target.bid_tv = null;
    target.accountTab_ll = null;
    target.account_iv = null;
    target.account_tv = null;
    target.more_iv = null;
    target.more_tv = null;
  }
}
