/*
 * Lets the user enter an invite code and submit it. Each text change enables the done button only
 * while the input is non-empty. The click sends the text as inviteCode to the supplementInvitation
 * endpoint, with a handler that is given a loading message.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.MaterialEditView;
import com.galdevex.android.view.MaterialTextChangedCallback;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class MyInvitePersonActivity extends BaseContentActivity implements MaterialTextChangedCallback {

	@Bind(R.id.mobilenumber)
	MaterialEditView mMobileEt;
	@Bind(R.id.done_btn)
	Button mDoneBtn;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_invite_person);
		showNotice(getString(R.string.my_invite_person));
		ButterKnife.bind(this);
		initViews();
	}

	private void initViews() {
		// Registering this activity makes onChanged run on every edit; the button's state before
		// the first edit comes from the layout.
		mMobileEt.setTextChangeListener(this);
	}

	@Override
	public void onChanged(Editable s) {
		if (!TextUtils.isEmpty(mMobileEt.getText())) {
			mDoneBtn.setEnabled(true);
		} else {
			mDoneBtn.setEnabled(false);
		}
	}

	@OnClick(R.id.done_btn)
	public void doneClick(View v) {
		RequestParams params = RequestUtils.buildRequestParams();
		// The text of mMobileEt is sent as is under the name inviteCode.
		params.addQueryParam("inviteCode", mMobileEt.getText());
		String url = RequestUtils.buildUrl("/jsonport/supplementInvitation.htm");
		HttpClient2.enqueueRequest(
			url,
			params,
			new MyInvitePersonResponseHandler(this, context, getString(R.string.status_loading)),
			this
		);
	}
}
