/*
 * Shows a summary of a U-bid item passed as a serialized BaseResult in the intent's "data" extra.
 * Tapping the service agreement link opens the U-bid agreement page in a WebViewActivity.
 */
package com.galdevex.android.activity;

import com.galdevex.android.utils.RequestUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.AbstractTitleCenterActivity;
import com.quariro.data.BaseResult;
import com.quariro.view.annotation.ViewInject;
import com.quariro.view.annotation.event.OnClick;

import com.quariro.view.ViewInjector;

public class UBidProjectDetailActivity extends AbstractTitleCenterActivity {

	@ViewInject(R.id.amountText)
	private TextView amountText;
	@ViewInject(R.id.periodText)
	private TextView periodText;

	@ViewInject(R.id.startDayText)
	private TextView startDayText;

	@ViewInject(R.id.titleText2)
	private TextView titleText2;

	private BaseResult bidData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ubid_project_detail);
		ViewInjector.inject(this);
		setTitleText(getResources().getString(R.string.uBid_titletext));
		bidData = (BaseResult) getIntent().getSerializableExtra("data");

		// Without bid data, the views keep whatever the layout gives them.
		if (bidData != null) {
			titleText2.setText(bidData.getString("bidTitle"));
			// The period is shown with the 个月 (months) suffix, so a value of "6" is displayed as
			// "6个月".
			periodText.setText(bidData.getString("period") + "个月");
			startDayText.setText(bidData.getString("startInterestDay"));
			String minInvestAmount = bidData.getString("minInvestAmount");
			// minInvestAmount is passed as a string into the number_unit_yuan format resource, not
			// formatted as a number here.
			amountText.setText(String.format(getResources().getString(R.string.number_unit_yuan), minInvestAmount));
		}

	}

	// 协议click
	@OnClick(R.id.serviceAgreementText)
	public void serviceAgreementClick(View v) {
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("title", getString(R.string.term_of_service));
		// The page URL is built with RequestUtils.buildUrl, the same helper used for the API
		// calls, and the title comes from the term_of_service string.
		intent.putExtra("url",RequestUtils.buildUrl("protocol_u.html"));
		startActivity(intent);
	}
}
