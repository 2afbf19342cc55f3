/*
 * Sets a first trade password. Both entries must be non-empty; each is then encoded and lowercased
 * by PasswordEncoder and posted as "new" and "cnew" to the set-trade-password endpoint.
 * SetTradePasswordCallback receives this activity and handles the reply.
 */
package com.galdevex.android.activity;

import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.http.RequestParams;
import com.quariro.http.HttpClient2;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.AbstractTitleCenterActivity;
import com.galdevex.android.view.MaterialEditView;
import com.quariro.view.annotation.ViewInject;
import com.quariro.view.annotation.event.OnClick;

import com.quariro.view.ViewInjector;

public class TradePasswordSetActivity extends AbstractTitleCenterActivity {

	@ViewInject(R.id.newPasswordView)
	private MaterialEditView newPasswordView;
	@ViewInject(R.id.confirmPasswordView)
	private MaterialEditView confirmPasswordView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tradepwd_set);
		ViewInjector.inject(this);
		setTitleText("设置交易密码");
	}

	@OnClick(R.id.submitButton)
	public void submitClick(View v) {

		String newPwdText = newPasswordView.getText().toString();
		// An empty new password stops here with a toast, and no request is sent; the confirm field
		// is checked next in the same way.
		if (TextUtils.isEmpty(newPwdText)) {
			showToast("支付密码不能为空");
			return;
		}

		String comPwdText = confirmPasswordView.getText().toString();
		if (TextUtils.isEmpty(comPwdText)) {
			showToast("确认支付密码不能为空");
			return;
		}

		// Parameters start from the shared RequestUtils builder, and the two form fields are added
		// to them below.
		RequestParams params = RequestUtils.buildRequestParams();

		String md5NewPwd = PasswordEncoder.encode(newPwdText).toLowerCase();
		String md5ComPwd = PasswordEncoder.encode(comPwdText).toLowerCase();

		params.addFormParam("new", md5NewPwd);
		params.addFormParam("cnew", md5ComPwd);

		// The request is queued with this activity as the last argument, and its result is handled
		// in SetTradePasswordCallback.
		HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/setTradePassword.htm"),
				params, new SetTradePasswordCallback(this), this);

	}
}
