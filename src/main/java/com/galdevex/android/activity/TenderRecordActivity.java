/*
 * Lists the tender records of one bid in a pull-to-refresh list, fetching them page by page. The
 * bid comes from the intent's "data" extra. When it has a "nubid" key, that id and the U-bid
 * endpoint are used; otherwise "bidId" and the ordinary endpoint are used. The refresh listener,
 * the load-more listener and the response handler each receive this activity, and updateAdapter
 * hands recordData to the list.
 */
package com.galdevex.android.activity;

import com.galdevex.android.utils.RequestUtils;
import com.quariro.http.RequestParams;
import com.quariro.http.HttpClient2;
import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.activity.base.AbstractTitleCenterActivity;
import com.galdevex.android.adapter.TenderRecordAdapter;
import com.galdevex.android.view.ErrorView;
import com.quariro.data.BaseResult;
import com.quariro.view.annotation.ViewInject;

import com.quariro.view.ViewInjector;

public class TenderRecordActivity extends AbstractTitleCenterActivity {

	@ViewInject(R.id.listView)
	PullToRefreshListView listView;

	private ErrorView errorView3;

	int pageIndex = 0;

	private BaseResult emptyData;
	BaseResult recordData;
	private BaseResult bidData;

	private TenderRecordAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tender_record);
		ViewInjector.inject(this);

		emptyData = new BaseResult();
		recordData = new BaseResult(true);

		bidData = (BaseResult) getIntent().getSerializableExtra("data");
		setTitleText("投标记录");

		listView.setScrollLoadMore(true);
		listView.setScrollEmptyView(true);
		listView.setOnRefreshListener(new RecordRefreshListener(this));
		listView.setOnLastItemVisibleListener(new RecordLoadMoreListener(this));
		listView.setRefreshing();

		// Attaches the adapter right away with the still-empty recordData, so the list has an
		// adapter before the first response arrives.
		updateAdapter();
	}

	// 刷新数据
	final void refreshData() {
		pageIndex = 0;
		// A refresh starts from the first page with a new result object, so records from earlier
		// pages are not carried into it.
		recordData = new BaseResult(true);
		onLoading();
	}

	@Override
	protected final void onRefreshData() {
		refreshData();
	}

	@Override
	public final void onLoading() {

		// Without bid data no request is sent, and the list keeps whatever it already shows.
		if (bidData != null) {

			RequestParams params = RequestUtils.buildRequestParams();
			// The server's page numbers start at one, so pageIndex 0 is sent as currentPage "1".
			params.addQueryParam("currentPage", (pageIndex + 1) + "");

			boolean isuBid = false;
			if (bidData.has("nubid")) {
				isuBid = true;
				params.addQueryParam("bidId", bidData.getString("nubid"));
			} else {
				params.addQueryParam("bidId", bidData.getString("bidId"));
			}

			// 普通标投标记录
			String url =RequestUtils.buildUrl("json/tenderRecord.htm");

			// U标投标记录
			if (isuBid) {
				url = RequestUtils.buildUrl("json/uTenderRecord.htm");
			}

			HttpClient2.enqueueRequest(url, params, new RecordResponseHandler(this), this);
		}
	}

	// 更新列表
	final void updateAdapter() {
		// The first call creates and attaches the adapter. Later calls hand it the current
		// recordData, which refreshData replaces with a new object, and ask the list to redraw.
		if (adapter == null) {
			adapter = new TenderRecordAdapter(context, recordData);
			listView.setAdapter(adapter);
		} else {
			adapter.setData(recordData);
			adapter.notifyDataSetChanged();
		}
	}

}
