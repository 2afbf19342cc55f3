/*
 * Looks up each view of MyBankActivity by numeric id inside source, casts it where the field has a
 * narrower type, and stores it in the activity's fields. It also attaches click listeners that
 * forward to the activity's handlers, and unbind clears the stored fields again.
 */
package com.galdevex.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class MyBankActivity$$ViewBinder<T extends com.galdevex.android.activity.MyBankActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field and method in this message when the id
    // is absent, so a layout without this view stops binding at once.
    view = finder.findRequiredView(source, 2131624217, "field 'addBank_ll' and method 'addBankClick'");
    target.addBank_ll = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable, so a fast double tap reaches addBankClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.addBankClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624113, "field 'myBank_rl'");
    target.myBank_rl = view;
    view = finder.findRequiredView(source, 2131624114, "field 'myBank_iv'");
    target.myBank_iv = finder.castView(view, 2131624114, "field 'myBank_iv'");
    view = finder.findRequiredView(source, 2131624115, "field 'myBankName_tv'");
    target.myBankName_tv = finder.castView(view, 2131624115, "field 'myBankName_tv'");
    view = finder.findRequiredView(source, 2131624116, "field 'myBankNo_tv'");
    target.myBankNo_tv = finder.castView(view, 2131624116, "field 'myBankNo_tv'");
    view = finder.findRequiredView(source, 2131624219, "field 'bankLimit_tv'");
    target.bankLimit_tv = finder.castView(view, 2131624219, "field 'bankLimit_tv'");
    // This view gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, 2131624222, "method 'servicePhoneClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.servicePhoneClick(v);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.addBank_ll = null;
    target.myBank_rl = null;
    target.myBank_iv = null;
    target.myBankName_tv = null;
    target.myBankNo_tv = null;
    target.bankLimit_tv = null;
  }
}
