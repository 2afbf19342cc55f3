/*
 * Displays risk-control details for an item passed in the launching intent as a serialized
 * BaseResult under "data". The guarantor name and description are always written. Guarantee
 * status, risk description and counter-guarantor each have their own row, which is hidden when its
 * value is empty.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.AbstractTitleCenterActivity;
import com.quariro.data.BaseResult;
import com.quariro.view.annotation.ViewInject;

import com.quariro.view.ViewInjector;

public class RiskControlActivity extends AbstractTitleCenterActivity {

	@ViewInject(R.id.guarantorText)
	private TextView guarantorText;
	@ViewInject(R.id.guarantorDespText)
	private TextView guarantorDespText;

	@ViewInject(R.id.guaranteeStatusLayout)
	private LinearLayout guaranteeStatusLayout;
	@ViewInject(R.id.guaranteeStatusText)
	private TextView guaranteeStatusText;

	@ViewInject(R.id.riskDespLayout)
	private LinearLayout riskDespLayout;
	@ViewInject(R.id.riskDespText)
	private TextView riskDespText;

	@ViewInject(R.id.counterGuarantorLayout)
	private LinearLayout counterGuarantorLayout;
	@ViewInject(R.id.counterGuarantorText)
	private TextView counterGuarantorText;

	/**
	 * Key-value result taken from the intent extra; onCreate reads every displayed value from it
	 * by string key.
	 */
	private BaseResult info;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_risk_control);
		// Binds the @ViewInject fields to views in the layout set just above; until this runs,
		// those fields hold null.
		ViewInjector.inject(this);
		info = (BaseResult) getIntent().getSerializableExtra("data");
		setTitleText("风控信息");

		guarantorText.setText(info.getString("guarantor"));
		guarantorDespText.setText(info.getString("guarantorDesp"));

		String guaranteeStatus = info.getString("guaranteeStatus");
		// TextUtils.isEmpty treats null and "" alike, so either one hides the row, and GONE also
		// removes the row's space from the layout.
		if (TextUtils.isEmpty(guaranteeStatus)) {
			guaranteeStatusLayout.setVisibility(View.GONE);
		} else {
			// VISIBLE is set explicitly instead of relying on the layout default, so each row's
			// visibility depends only on the data.
			guaranteeStatusLayout.setVisibility(View.VISIBLE);
			guaranteeStatusText.setText(guaranteeStatus);
		}

		String riskDesp = info.getString("riskDesp");
		if (TextUtils.isEmpty(riskDesp)) {
			riskDespLayout.setVisibility(View.GONE);
		} else {
			riskDespLayout.setVisibility(View.VISIBLE);
			riskDespText.setText(riskDesp);
		}

		String counterGuarantor = info.getString("counterGuarantor");
		if (TextUtils.isEmpty(counterGuarantor)) {
			counterGuarantorLayout.setVisibility(View.GONE);
		} else {
			counterGuarantorLayout.setVisibility(View.VISIBLE);
			counterGuarantorText.setText(counterGuarantor);
		}
	}

}
