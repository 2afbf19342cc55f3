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
import unnamed.UpdateTradePasswordCallback;

public class TradePasswordUpdateActivity extends AbstractTitleCenterActivity {

	@ViewInject(R.id.oldPasswordView)
	private MaterialEditView oldPasswordView;

	@ViewInject(R.id.newPasswordView)
	private MaterialEditView newPasswordView;
	@ViewInject(R.id.confirmPasswordView)
	private MaterialEditView confirmPasswordView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tradepwd_update);
		InjectHelper.inject(this);
		setTitleText("修改交易密码");
	}

	@OnClick(R.id.submitButton)
	public void submitClick(View v) {

		String oldPwdText = oldPasswordView.getText().toString();
		if (TextUtils.isEmpty(oldPwdText)) {
			showToast("原始支付密码不能为空");
			return;
		}

		String newPwdText = newPasswordView.getText().toString();
		if (TextUtils.isEmpty(newPwdText)) {
			showToast("新支付密码不能为空");
			return;
		}

		String comPwdText = confirmPasswordView.getText().toString();
		if (TextUtils.isEmpty(comPwdText)) {
			showToast("新确认支付密码不能为空");
			return;
		}

		RequestParams params = ApiUtils.newParams();

		String md5OldPwd = Md5Utils.md5(oldPwdText).toLowerCase();
		String md5NewPwd = Md5Utils.md5(newPwdText).toLowerCase();
		String md5ComPwd = Md5Utils.md5(comPwdText).toLowerCase();

		params.add("old", md5OldPwd);
		params.add("new", md5NewPwd);
		params.add("cnew", md5ComPwd);

		downloadHandler = HttpConfig.getInstance().send(HttpRequest.HttpMethod.POST, ApiUtils.getUrl("user/json/account/updateTradePassword.htm"),
				params, new UpdateTradePasswordCallback(this));

	}
}
