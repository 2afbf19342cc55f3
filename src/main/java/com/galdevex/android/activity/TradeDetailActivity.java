/*
 * Shows a paged list of trade detail records in a pull-to-refresh list. Pulling down,
 * initSdkConfig and refreshData all reset the page counter and result holder before requesting a
 * page, while pulling up requests a page without resetting. Each request goes to the trade detail
 * endpoint and hands the reply to TradeDetailCallback. bindAdapter creates the adapter on its
 * first call and afterwards swaps in tradeData and notifies the list.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.adapter.TradeDetailAdapter;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class TradeDetailActivity extends BaseContentActivity implements
		PullToRefreshBase.OnLastItemVisibleListener, OnRefreshListener2<ListView> {

	@Bind(R.id.mPullRefreshListView)
	PullToRefreshListView mPullRefreshListView;

	BaseResult tradeData;
	/**
	 * Zero-based; loadPage sends currentPage + 1, so right after a reset page 1 is requested.
	 */
	int currentPage = 0;

	private TradeDetailAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdraw_detail);
		ButterKnife.bind(this);

		showNotice(getString(R.string.withdraw_fine_print));

		initViews();
	}

	private void initViews() {
		mPullRefreshListView.setScrollLoadMore(true);
		mPullRefreshListView.setOnRefreshListener(this);
		mPullRefreshListView.setOnLastItemVisibleListener(this);

		showReload();
	}

	/**
	 * Keeps one adapter for the life of the list: the first call attaches it, and later calls only
	 * replace its data and trigger a redraw.
	 */
	final void bindAdapter() {
		if (adapter == null) {
			adapter = new TradeDetailAdapter(context, tradeData);
			mPullRefreshListView.setAdapter(adapter);
		} else {
			adapter.setData(tradeData);
			adapter.notifyDataSetChanged();
		}
	}

	/*** 以下是页面加载相关代码 ***/
	private void resetAndLoad() {
		currentPage = 0;
		// Replaces tradeData with a new BaseResult before loading, so the next bindAdapter passes
		// this new object rather than the earlier one.
		tradeData = new BaseResult(true);

		loadPage();
	}

	@Override
	public void initSdkConfig() {
		resetAndLoad();
	}

	@Override
	protected void refreshData() {
		resetAndLoad();
	}

	@Override
	public void onLastItemVisible() {
		mPullRefreshListView.startLoadingMore();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		resetAndLoad();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadPage();
	}

	protected void loadPage() {
		RequestParams params = RequestUtils.buildRequestParams();
		// The expression evaluates left to right, so the addition happens before string
		// conversion: currentPage 0 yields "1", not "01".
		params.addQueryParam("currentPage", currentPage + 1 + "");

		HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/tradeDetail.htm"), params, new TradeDetailCallback(this), this);
	}

}
