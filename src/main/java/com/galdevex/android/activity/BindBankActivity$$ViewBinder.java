/*
 * Wires BindBankActivity's views by looking each one up in the source by numeric id and storing it
 * in the matching target field. It then attaches a text watcher to the code field and click
 * listeners to the get-code and submit views. Every lookup is required, so the target's layout
 * must already be set; unbind later clears the same eight fields.
 */
package com.galdevex.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BindBankActivity$$ViewBinder<T extends BindBankActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws when the id is absent and puts the quoted description in the
		// message, so a missing view fails at bind time rather than later as a null field.
		view = finder.findRequiredView(source, 2131624114, "field 'myBank_iv'");
		target.myBank_iv = finder.castView(view, 2131624114, "field 'myBank_iv'");
		view = finder.findRequiredView(source, 2131624115, "field 'myBankName_tv'");
		target.myBankName_tv = finder.castView(view, 2131624115, "field 'myBankName_tv'");
		view = finder.findRequiredView(source, 2131624116, "field 'myBankNo_tv'");
		target.myBankNo_tv = finder.castView(view, 2131624116, "field 'myBankNo_tv'");
		view = finder.findRequiredView(source, 2131624117, "field 'amount_tv'");
		target.amount_tv = finder.castView(view, 2131624117, "field 'amount_tv'");
		view = finder.findRequiredView(source, 2131624118, "field 'phone_iv'");
		target.phone_iv = finder.castView(view, 2131624118, "field 'phone_iv'");
		view = finder.findRequiredView(source, 2131624120, "field 'code_et' and method 'afterCodeTextChanged'");
		target.code_et = finder.castView(view, 2131624120, "field 'code_et'");
		((TextView) view).addTextChangedListener(new BindBankCodeWatcher(this, target));
		view = finder.findRequiredView(source, 2131624121, "field 'getCode_tv' and method 'getCodeClick'");
		target.getCode_tv = finder.castView(view, 2131624121, "field 'getCode_tv'");
		view.setOnClickListener(new BindBankGetCodeListener(this, target));
		view = finder.findRequiredView(source, 2131624122, "field 'submit_btn' and method 'submitClick'");
		target.submit_btn = finder.castView(view, 2131624122, "field 'submit_btn'");
		view.setOnClickListener(new BindBankSubmitListener(this, target));
	}

	@Override public void unbind(T target) {
		// Only field references are cleared; the watcher and listeners attached in bind stay on
		// their views.
		target.myBank_iv = null;
		target.myBankName_tv = null;
		target.myBankNo_tv = null;
		target.amount_tv = null;
		target.phone_iv = null;
		target.code_et = null;
		target.getCode_tv = null;
		target.submit_btn = null;
	}
}
