package com.galdevex.android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.AbstractTitleCenterActivity;
import com.galdevex.android.view.MaterialEditView;
import com.quariro.http.client.HttpRequest;
import com.quariro.view.annotation.ViewInject;
import com.quariro.view.annotation.event.OnClick;

import unnamed.ApiUtils;
import unnamed.HttpConfig;
import unnamed.InjectHelper;
import unnamed.Md5Utils;
import unnamed.RequestParams;
import unnamed.SetTradePasswordCallback;

public class TradePasswordSetActivity extends AbstractTitleCenterActivity {

	@ViewInject(R.id.newPasswordView)
	private MaterialEditView newPasswordView;
	@ViewInject(R.id.confirmPasswordView)
	private MaterialEditView confirmPasswordView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tradepwd_set);
		InjectHelper.inject(this);
		setTitleText("设置交易密码");
	}

	@OnClick(R.id.submitButton)
	public void submitClick(View v) {

		String newPwdText = newPasswordView.getText().toString();
		if (TextUtils.isEmpty(newPwdText)) {
			showToast("支付密码不能为空");
			return;
		}

		String comPwdText = confirmPasswordView.getText().toString();
		if (TextUtils.isEmpty(comPwdText)) {
			showToast("确认支付密码不能为空");
			return;
		}

		RequestParams params = ApiUtils.newParams();

		String md5NewPwd = Md5Utils.md5(newPwdText).toLowerCase();
		String md5ComPwd = Md5Utils.md5(comPwdText).toLowerCase();

		params.add("new", md5NewPwd);
		params.add("cnew", md5ComPwd);

		downloadHandler = HttpConfig.getInstance().send(HttpRequest.HttpMethod.POST, ApiUtils.getUrl("user/json/account/setTradePassword.htm"),
				params, new SetTradePasswordCallback(this));

	}
}
