/*
 * Wires WithdrawActivity's views for ButterKnife. bind looks up each view in source by id and
 * stores it in the matching target field. It also attaches the code field's text watcher and the
 * debounced click handlers that call back into the activity. unbind clears those fields, so the
 * activity no longer holds the views once it is unbound.
 */
package com.galdevex.android.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ViewBinder<T> {
    /**
     * Each findRequiredView fails with its description text when the id is absent from source, so
     * every view listed here must exist in the layout. The description names the field or method
     * that needed it.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.availableAmount_tv, "field 'availableAmount_tv'");
        // Each lookup is followed by castView, which converts the found View to the declared field
        // type. The same pattern repeats for every field below.
        target.availableAmount_tv = finder.castView(view, R.id.availableAmount_tv, "field 'availableAmount_tv'");
        view = finder.findRequiredView(source, R.id.myBank_iv, "field 'myBank_iv'");
        target.myBank_iv = finder.castView(view, R.id.myBank_iv, "field 'myBank_iv'");
        view = finder.findRequiredView(source, R.id.myBankName_tv, "field 'myBankName_tv'");
        target.myBankName_tv = finder.castView(view, R.id.myBankName_tv, "field 'myBankName_tv'");
        view = finder.findRequiredView(source, R.id.myBankNo_tv, "field 'myBankNo_tv'");
        target.myBankNo_tv = finder.castView(view, R.id.myBankNo_tv, "field 'myBankNo_tv'");
        view = finder.findRequiredView(source, R.id.myBankLimit_tv, "field 'myBankLimit_tv'");
        target.myBankLimit_tv = finder.castView(view, R.id.myBankLimit_tv, "field 'myBankLimit_tv'");
        view = finder.findRequiredView(source, R.id.amount_iv, "field 'amount_iv'");
        target.amount_iv = finder.castView(view, R.id.amount_iv, "field 'amount_iv'");
        // This view is used twice, as a field and as the source of text events, so its description
        // names both.
        view = finder.findRequiredView(source, R.id.code_et, "field 'code_et' and method 'afterCodeTextChanged'");
        target.code_et = finder.castView(view, R.id.code_et, "field 'code_et'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override public void afterTextChanged(Editable s) {
                target.afterCodeTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        view = finder.findRequiredView(source, R.id.getCode_tv, "field 'getCode_tv' and method 'getCodeClick'");
        target.getCode_tv = finder.castView(view, R.id.getCode_tv, "field 'getCode_tv'");
        // The debouncing listener collapses rapid repeat taps, so one burst of taps sends a single
        // code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.getCodeClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'submitClick'");
        target.submit_btn = finder.castView(view, R.id.submit_btn, "field 'submit_btn'");
        // Debouncing here keeps a double tap from enqueueing two withdrawal requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.submitClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.getVoice_ll, "field 'getVoice_ll'");
        target.getVoice_ll = finder.castView(view, R.id.getVoice_ll, "field 'getVoice_ll'");
        view = finder.findRequiredView(source, R.id.voiceTip_tv, "field 'voiceTip_tv'");
        target.voiceTip_tv = finder.castView(view, R.id.voiceTip_tv, "field 'voiceTip_tv'");
        view = finder.findRequiredView(source, R.id.withdrawFee_tv, "field 'withdrawFee_tv'");
        target.withdrawFee_tv = finder.castView(view, R.id.withdrawFee_tv, "field 'withdrawFee_tv'");
        view = finder.findRequiredView(source, R.id.fee_tv, "field 'fee_tv'");
        target.fee_tv = finder.castView(view, R.id.fee_tv, "field 'fee_tv'");
        view = finder.findRequiredView(source, R.id.actualAmount_tv, "field 'actualAmount_tv'");
        target.actualAmount_tv = finder.castView(view, R.id.actualAmount_tv, "field 'actualAmount_tv'");
        view = finder.findRequiredView(source, R.id.actualAmount_label, "field 'actualAmount_label'");
        target.actualAmount_label = finder.castView(view, R.id.actualAmount_label, "field 'actualAmount_label'");
        view = finder.findRequiredView(source, R.id.actualAmountUnit_label, "field 'actualAmountUnit_label'");
        target.actualAmountUnit_label = finder.castView(view, R.id.actualAmountUnit_label, "field 'actualAmountUnit_label'");
        // This view is bound only for its click handler and is never stored in a field.
        view = finder.findRequiredView(source, 2131624289, "method 'getVoiceCodeClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.getVoiceCodeClick(clicked);
            }
        });
    }

    /**
     * Clears only the stored fields. The view bound just for its click has no field, so there is
     * nothing to clear for it.
     */
    @Override public void unbind(T target) {
        target.availableAmount_tv = null;
        target.myBank_iv = null;
        target.myBankName_tv = null;
        target.myBankNo_tv = null;
        target.myBankLimit_tv = null;
        target.amount_iv = null;
        target.code_et = null;
        target.getCode_tv = null;
        target.submit_btn = null;
        target.getVoice_ll = null;
        target.voiceTip_tv = null;
        target.withdrawFee_tv = null;
        target.fee_tv = null;
        target.actualAmount_tv = null;
        target.actualAmount_label = null;
        target.actualAmountUnit_label = null;
    }
}
