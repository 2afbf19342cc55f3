package com.galdevex.android.activity;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.activity.base.AbstractTitleCenterActivity;
import com.galdevex.android.view.ErrorView;
import com.quariro.data.BaseResult;
import com.quariro.view.annotation.ViewInject;

import unnamed.ApiUtils;
import unnamed.HttpConfig;
import unnamed.InjectHelper;
import unnamed.RecordAdapter;
import unnamed.RecordLoadMoreListener;
import unnamed.RecordRefreshListener;
import unnamed.RecordResponseHandler;
import unnamed.RequestParams;

public class TenderRecordActivity extends AbstractTitleCenterActivity {

	@ViewInject(R.id.listView)
	private PullToRefreshListView listView;

	private ErrorView errorView3;

	private int pageIndex = 0;

	private BaseResult emptyData;
	private BaseResult recordData;
	private BaseResult bidData;

	private RecordAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tender_record);
		InjectHelper.inject(this);

		emptyData = new BaseResult();
		recordData = new BaseResult(true);

		bidData = (BaseResult) getIntent().getSerializableExtra("data");
		setTitleText("投标记录");

		listView.setScrollLoadMore(true);
		listView.setScrollEmptyView(true);
		listView.setOnRefreshListener(new RecordRefreshListener(this));
		listView.setOnLastItemVisibleListener(new RecordLoadMoreListener(this));
		listView.setRefreshing();

		updateAdapter();
	}

	// 刷新数据
	private void refreshData() {
		pageIndex = 0;
		recordData = new BaseResult(true);
		onLoading();
	}

	@Override
	protected final void onRefreshData() {
		refreshData();
	}

	@Override
	public final void onLoading() {

		if (bidData != null) {

			RequestParams params = ApiUtils.newParams();
			params.put("currentPage", (pageIndex + 1) + "");

			boolean isuBid = false;
			if (bidData.has("nubid")) {
				isuBid = true;
				params.put("bidId", bidData.getString("nubid"));
			} else {
				params.put("bidId", bidData.getString("bidId"));
			}

			// 普通标投标记录
			String url =ApiUtils.getUrl("json/tenderRecord.htm");

			// U标投标记录
			if (isuBid) {
				url = ApiUtils.getUrl("json/uTenderRecord.htm");
			}

			downloadHandler = HttpConfig.getInstance().send(url, params, new RecordResponseHandler(this));
		}
	}

	// 更新列表
	private void updateAdapter() {
		if (adapter == null) {
			adapter = new RecordAdapter(context, recordData, emptyData);
			listView.setAdapter(adapter);
		} else {
			adapter.data = recordData;
			adapter.notifyDataSetChanged();
		}
	}

}
