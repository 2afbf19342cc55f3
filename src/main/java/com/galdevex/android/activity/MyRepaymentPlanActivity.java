/*
 * Shows the repayment plan for one claim. onCreate reads the claim from the data extra, then
 * requests the plan with its claimId, and refreshData sends the same request. showRepaymentPlan
 * puts the result into the list, creating the adapter once and updating it on later calls.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.adapter.RepaymentPlanAdapter;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class MyRepaymentPlanActivity extends BaseContentActivity {
	@Bind(R.id.list)
	ListView listView;

	private RepaymentPlanAdapter adapter;
	private BaseResult claimData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repayment_plan);
		ButterKnife.bind(this);
		showNotice(getString(R.string.breadcrumb_repayment_plan));
		// claimData must be read before initSdkConfig runs, because initSdkConfig takes claimId
		// from it.
		claimData = (BaseResult) getIntent().getSerializableExtra("data");

		initSdkConfig();
	}

	@Override
	protected void initSdkConfig() {
		RequestParams params = RequestUtils.buildRequestParams();
		params.addQueryParam("claimId", claimData.getString("claimId"));
		String url = RequestUtils.buildUrl("user/json/account/repaymentPlan.htm");
		HttpClient2.enqueueRequest(url, params, new MyRepaymentPlanResponseHandler(this), this);
	}

	@Override
	protected void refreshData() {
		initSdkConfig();
	}

	final void showRepaymentPlan(BaseResult data) {
		// Later calls reuse the adapter, replacing its data and notifying the list rather than
		// setting a new adapter.
		if (adapter == null) {
			adapter = new RepaymentPlanAdapter(context, data);
			listView.setAdapter(adapter);
		} else {
			adapter.setData(data);
			adapter.notifyDataSetChanged();
		}
	}
}
