/*
 * Connects RechargeActivity's annotated fields and handler methods to the views of its inflated
 * layout. bind looks up each view by id in the source, casts it to the field's declared type and
 * stores it on the target. For the three clickable controls and the checkbox it also installs
 * listeners that forward events to the target's methods. unbind later clears the stored fields, so
 * it belongs after a bind on the same target.
 */
package com.galdevex.android.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.galdevex.android.R;

/**
 * T is bounded by RechargeActivity so the package-private fields and handler methods it writes and
 * calls are reachable from this class in the same package.
 */
public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an id is absent from the source, findRequiredView fails, and the
   * quoted text names the field or method that needed the view in the resulting error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bankNo_iv, "field 'bankNo_iv'");
    target.bankNo_iv = finder.castView(view, R.id.bankNo_iv, "field 'bankNo_iv'");
    view = finder.findRequiredView(source, R.id.idcard_iv, "field 'idcard_iv'");
    target.idcard_iv = finder.castView(view, R.id.idcard_iv, "field 'idcard_iv'");
    view = finder.findRequiredView(source, R.id.name_iv, "field 'name_iv'");
    target.name_iv = finder.castView(view, R.id.name_iv, "field 'name_iv'");
    view = finder.findRequiredView(source, R.id.amount_iv, "field 'amount_iv'");
    target.amount_iv = finder.castView(view, R.id.amount_iv, "field 'amount_iv'");
    view = finder.findRequiredView(source, R.id.bankName_tv, "field 'bankName_tv'");
    target.bankName_tv = finder.castView(view, R.id.bankName_tv, "field 'bankName_tv'");
    view = finder.findRequiredView(source, R.id.bankLimit_tv, "field 'bankLimit_tv'");
    target.bankLimit_tv = finder.castView(view, R.id.bankLimit_tv, "field 'bankLimit_tv'");
    // This view serves both as a field and as a click target, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.payAgree_tv, "field 'payAgree_tv' and method 'payAgreeClick'");
    target.payAgree_tv = finder.castView(view, R.id.payAgree_tv, "field 'payAgree_tv'");
    // The anonymous listener captures the final target, so each click reaches payAgreeClick on the
    // activity that was bound, with the clicked view passed through.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.payAgreeClick(p0);
      }
    });
    // The view is cast to CompoundButton so a checked-change listener can be installed; each
    // toggle then calls agreeChange with the button and its new state.
    view = finder.findRequiredView(source, R.id.payAgree_cb, "field 'payAgree_cb' and method 'agreeChange'");
    target.payAgree_cb = finder.castView(view, R.id.payAgree_cb, "field 'payAgree_cb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.agreeChange(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'nextClick'");
    target.next_btn = finder.castView(view, R.id.next_btn, "field 'next_btn'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.nextClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bind_ll, "field 'bind_ll'");
    target.bind_ll = finder.castView(view, R.id.bind_ll, "field 'bind_ll'");
    view = finder.findRequiredView(source, R.id.myBank_rl, "field 'myBank_rl'");
    target.myBank_rl = finder.castView(view, R.id.myBank_rl, "field 'myBank_rl'");
    view = finder.findRequiredView(source, R.id.myBankLimit_tv, "field 'myBankLimit_tv'");
    target.myBankLimit_tv = finder.castView(view, R.id.myBankLimit_tv, "field 'myBankLimit_tv'");
    view = finder.findRequiredView(source, R.id.myBank_iv, "field 'myBank_iv'");
    target.myBank_iv = finder.castView(view, R.id.myBank_iv, "field 'myBank_iv'");
    view = finder.findRequiredView(source, R.id.myBankName_tv, "field 'myBankName_tv'");
    target.myBankName_tv = finder.castView(view, R.id.myBankName_tv, "field 'myBankName_tv'");
    view = finder.findRequiredView(source, R.id.myBankNo_tv, "field 'myBankNo_tv'");
    target.myBankNo_tv = finder.castView(view, R.id.myBankNo_tv, "field 'myBankNo_tv'");
    // bankBtn gets only a click listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.bankBtn, "method 'bankClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.bankClick(p0);
      }
    });
  }

  /**
   * Clears the fifteen fields assigned in bind, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.bankNo_iv = null;
    target.idcard_iv = null;
    target.name_iv = null;
    target.amount_iv = null;
    target.bankName_tv = null;
    target.bankLimit_tv = null;
    target.payAgree_tv = null;
    target.payAgree_cb = null;
    target.next_btn = null;
    target.bind_ll = null;
    target.myBank_rl = null;
    target.myBankLimit_tv = null;
    target.myBank_iv = null;
    target.myBankName_tv = null;
    target.myBankNo_tv = null;
  }
}
