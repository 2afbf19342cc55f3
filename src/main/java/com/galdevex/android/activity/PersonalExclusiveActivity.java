/*
 * Shows a paged, pull-to-refresh list of personal exclusive bids. initViews registers the refresh,
 * last-item and item-click listeners and shows the reload state. initSdkConfig and refreshData
 * both reset to the first page and request it. PersonalExclusiveResponseHandler receives this
 * activity. requestPage and refreshAdapter are package-visible for that handler and the listeners.
 * listData holds the accumulated rows that refreshAdapter pushes to the list.
 */
package com.galdevex.android.activity;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.adapter.BidAdapter;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

/**
 * 个人专享
 */
public class PersonalExclusiveActivity extends BaseContentActivity {
    @Bind(R.id.trade_list)
    PullToRefreshListView mPullRefreshListView;

    BidAdapter bidAdapter;
    /**
     * Counts pages already loaded, starting at zero.
     */
    int currentPage = 0; //当前页数
    BaseResult listData;

    /**
     * 按页请求数据
     */
    final void requestPage() {
        RequestParams requestParams = RequestUtils.buildRequestParams();
        // The server page number is one past currentPage: after a reset it sends "1", and with
        // currentPage at 2 it sends "3".
        requestParams.addQueryParam("currentPage", (currentPage + 1) + "");
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("/user/json/account/personalExclusive.htm"), requestParams, new PersonalExclusiveResponseHandler(this), this);
    }

    /**
     * Creates the adapter and attaches it on the first call; later calls only swap in listData and
     * notify, so the list keeps its adapter.
     */
    final void refreshAdapter() {

        if (bidAdapter == null) {
            bidAdapter = new BidAdapter(context, listData);
            mPullRefreshListView.setAdapter(bidAdapter);
        } else {
            bidAdapter.setData(listData);
            bidAdapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        mPullRefreshListView.setScrollLoadMore(true);
        mPullRefreshListView.setOnRefreshListener(new PersonalExclusivePullRefreshListener(this));
        mPullRefreshListView.setOnLastItemVisibleListener(new PersonalExclusiveLastItemListener(this));
        mPullRefreshListView.setOnItemClickListener(new PersonalExclusiveItemClickListener(this));
        showReload();
    }

    /**
     * Clears the page counter and replaces listData with a new BaseResult before requesting, so
     * the first page starts from an empty set.
     */
    final void resetAndLoad() {

        currentPage = 0;
        listData = new BaseResult(true);
        requestPage();
    }

    /**
     * Initial loading and pull-to-refresh take the same reset path.
     */
    @Override
    public void initSdkConfig() {
        resetAndLoad();
    }

    @Override
    protected void refreshData() {
        resetAndLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_exclusive);
        ButterKnife.bind(this);
        showNotice(getString(R.string.bid_special));
        initViews();

    }
}
