/*
 * Shows the user's bound bank card, or a prompt to add one, using a card record fetched from the
 * server. onCreate binds the views and enqueues the myCard request, and refreshData sends that
 * same request again. initViews reads the shared bankInfo field to fill the panels, so bankInfo
 * must be set before it runs; nothing in this class assigns it. The two click handlers open the
 * recharge screen or dial the service number.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;
import com.quariro.util.ViewUtils;

import java.io.IOException;
import java.io.InputStream;

public class MyBankActivity extends BaseContentActivity {
	@Bind(R.id.my_bank_rl)
	View myBank_rl;
	@Bind(R.id.my_bank_iv)
	ImageView myBank_iv;
	@Bind(R.id.my_bank_name)
	TextView myBankName_tv;
	@Bind(R.id.my_bank_number)
	TextView myBankNo_tv;
	@Bind(R.id.add_ll)
	View addBank_ll;
	@Bind(R.id.bank_limit)
	TextView bankLimit_tv;

	BaseResult bankInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_bank);
		ButterKnife.bind(this);
		showNotice(getString(R.string.unbind_notice));

		initSdkConfig();
	}

	// Shows the bound card with its logo and limit, or the prompt to add a card
	final void initViews() {
		// A non-empty bankName selects the card panel; an empty or null one falls through to the
		// add-card prompt.
		if (!TextUtils.isEmpty(bankInfo.getString("bankName"))) {
			myBank_rl.setVisibility(View.VISIBLE);
			addBank_ll.setVisibility(View.GONE);
			myBankName_tv.setText(bankInfo.getString("bankName"));
			myBankNo_tv.setText(bankInfo.getString("bankNumber"));
			try {
				// The logo is an app asset keyed by bank code, so a code of ABC reads
				// bank/logo/ABC.png. A missing file throws IOException, which is logged and leaves
				// the image unset.
				InputStream is = getAssets().open("bank/logo/" + bankInfo.getString("bankCode") + ".png");
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				is.close();
				myBank_iv.setImageBitmap(bitmap);
			} catch (IOException e) {
				ErrorLogger.log(e);
			}
			BaseResult bankLimitBR = bankInfo.getResult("bankLimit");
			if (null != bankLimitBR) {
				// The sub-result's F06 value is formatted with its unit and placed into the
				// bank_limit template. Without a bankLimit sub-result, the template gets an empty
				// string instead.
				bankLimit_tv.setText(String.format(getString(R.string.bank_limit), MoneyFormatter.formatAmountWithUnit(bankLimitBR
						.getDouble("F06"))));

			} else {
				bankLimit_tv.setText(String.format(getString(R.string.bank_limit), ""));
			}
		} else {
			myBank_rl.setVisibility(View.GONE);
			addBank_ll.setVisibility(View.VISIBLE);
			// In the no-card case, the same limit TextView shows the bind-card tip, parsed as
			// HTML.
			bankLimit_tv.setText(Html.fromHtml(getString(R.string.tip_bind_bank)));
		}
	}

	@OnClick(R.id.add_ll)
	public void addBankClick(View v) {
		startActivity(new Intent(context, RechargeActivity.class));
		// finish closes this screen, so going back from the recharge screen skips it.
		finish();
	}

	@Override
	protected void initSdkConfig() {
		RequestParams params = RequestUtils.buildRequestParams();
		String url = RequestUtils.buildUrl("user/json/account/myCard.htm");
		HttpClient2.enqueueRequest(url, params, new MyBankResponseHandler(this), this);
	}

	@Override
	protected void refreshData() {
		initSdkConfig();
	}

	@OnClick(R.id.contact_ll)
	public void servicePhoneClick(View v) {
		// Dials the number held in the service_phone_number_str string resource.
		ViewUtils.callPhone(context,getString(R.string.service_phone_number_str));
	}
}
