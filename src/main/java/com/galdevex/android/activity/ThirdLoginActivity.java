/*
 * Links an existing account to a WeChat token passed in the intent's "token" extra. The user
 * enters an account and password, and a click validates both, encodes the password and posts the
 * bind request. The callback receives the account and the plain password. Users without an account
 * can register instead; when registration returns RESULT_OK, this screen passes RESULT_OK back and
 * finishes as well.
 */
package com.galdevex.android.activity;

import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.http.RequestParams;
import com.quariro.http.HttpClient2;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.AbstractTitleCenterActivity;
import com.galdevex.android.view.MaterialEditView;
import com.quariro.view.annotation.ViewInject;
import com.quariro.view.annotation.event.OnClick;
import com.quariro.view.annotation.event.OnCompoundButtonCheckedChange;

import com.quariro.view.ViewInjector;

public class ThirdLoginActivity extends AbstractTitleCenterActivity implements TextChangeListener {

	@ViewInject(R.id.bindButton)
	private Button bindButton;

	@ViewInject(R.id.accountView)
	private MaterialEditView accountView;
	@ViewInject(R.id.passwordView)
	private MaterialEditView passwordView;

	/**
	 * Token from the launching intent; if it is null or empty, bindClick shows a toast and sends
	 * nothing.
	 */
	private String wechatToken;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_third_login);
		ViewInjector.inject(this);
		setTitleText("第三方登录");

		wechatToken = getIntent().getStringExtra("token");

		accountView.setTextChangeListener(this);
		passwordView.setTextChangeListener(this);
	}

	@OnCompoundButtonCheckedChange(R.id.passwordCheckBox)
	public void passwordCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checked shows the password as plain text; unchecked adds the password variation, so the
		// characters are masked again.
		if (isChecked) {
			passwordView.setInputType(InputType.TYPE_CLASS_TEXT);
		} else {
			passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
	}

	@OnClick(R.id.registerLayout)
	public void registerClick(View v) {
		Intent intent = new Intent(context, RegisterActivity.class);

		intent.putExtra("token", wechatToken);
		// Request code 1001 is not checked in onActivityResult; any RESULT_OK result ends this
		// screen.
		startActivityForResult(intent, 1001);
	}

	// 绑定-登录
	@OnClick(R.id.bindButton)
	public void bindClick(View v) {

		// The checks run in order and stop at the first failure, so each click shows at most one
		// toast.
		if (TextUtils.isEmpty(wechatToken)) {
            showToast("微信未登录");
			return;
		}

		String accountText = accountView.getText().toString();
		if (TextUtils.isEmpty(accountText)) {
            showToast("请输入用户名/手机号码/邮箱");
			return;
		}

		String passwordText = passwordView.getText().toString();
		if (TextUtils.isEmpty(passwordText)) {
            showToast("请输入登录密码");
			return;
		}

		RequestParams params = new RequestParams();

		params.addFormParam("accountName", accountText);
		params.addFormParam("wechatToken", wechatToken);

		// The password is encoded by PasswordEncoder and lowercased before sending, while the
		// callback still gets the plain passwordText.
		String md5Passwd = PasswordEncoder.encode(passwordText).toLowerCase();
		params.addFormParam("password", md5Passwd);

		HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/bindWechatToken.htm"), params,
				new BindWechatTokenCallback(this, accountText, passwordText), this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	@Override
	public final void initContainer() {
		// Enables the bind button only when both fields hold text; if either one is empty, the
		// button is disabled.
		if (!TextUtils.isEmpty(accountView.getText()) && !TextUtils.isEmpty(passwordView.getText())) {
			bindButton.setEnabled(true);
		} else {
			bindButton.setEnabled(false);
		}
	}

}
