/*
 * Paged profit history fetched ten rows at a time from historyProfit.htm, shown below an inflated
 * header row. loadFirstPage resets pageIndex and detailData before calling loadNextPage, which
 * asks for page pageIndex + 1 and passes the reply to CurrentProfitDetailCallback. refreshAdapter
 * shows detailData, creating the adapter only once. Pull-down, refreshData and initSdkConfig
 * restart from page one; pull-up fetches the next page.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.adapter.CurrentProfitDetailAdapter;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class CurrentProfitDetailActivity extends BaseContentActivity implements OnLastItemVisibleListener,
        OnRefreshListener2<ListView> {

    @Bind(R.id.mPullRefreshListView)
    PullToRefreshListView mPullRefreshListView;

    private CurrentProfitDetailAdapter profitAdapter;
    BaseResult detailData;
    int pageIndex;

    public CurrentProfitDetailActivity() {
        pageIndex = 0;
    }

    /**
     * The first call builds the adapter and attaches it; later calls swap the data and notify,
     * keeping the same adapter.
     */
    final void refreshAdapter() {
        if (profitAdapter == null) {
            profitAdapter = new CurrentProfitDetailAdapter(context, detailData);
            mPullRefreshListView.setAdapter(profitAdapter);
        } else {
            profitAdapter.setData(detailData);
            profitAdapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        mPullRefreshListView.setScrollLoadMore(true);
        mPullRefreshListView.setScrollEmptyView(true);
        mPullRefreshListView.setOnRefreshListener(this);
        mPullRefreshListView.setOnLastItemVisibleListener(this);

        // The header is inflated without a parent and added to the inner ListView before
        // refreshAdapter sets any adapter, an order that older ListView versions require for
        // addHeaderView.
        View view = getLayoutInflater().inflate(2130968671, null);
        mPullRefreshListView.getRefreshableView().addHeaderView(view);

        showReload();
    }

    private void loadFirstPage() {
        pageIndex = 0;
        detailData = new BaseResult(true);
        loadNextPage();
    }

    protected void loadNextPage() {
        RequestParams params = RequestUtils.buildRequestParams();
        // E.g. pageIndex 0 asks for currentPage=1 with size=10.
        params.addQueryParam("currentPage", "" + (pageIndex + 1));
        params.addQueryParam("size", "10");
        //noinspection ConstantConditions
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("json/jsonport/historyProfit.htm"), params,
                new CurrentProfitDetailCallback(this), this);
    }

    @Override
    public void initSdkConfig() {
        loadFirstPage();
    }

    @Override
    protected void refreshData() {
        loadFirstPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130968726);
        ButterKnife.bind(this);
        // Created before initViews so detailData is not null before the first load; loadFirstPage
        // replaces it later.
        detailData = new BaseResult(true);
        showNotice(getString(R.string.title_current_profit));
        initViews();
    }

    // ================================ CALLBACKS and LISTENERS ================================

    @Override
    public void onLastItemVisible() {
        mPullRefreshListView.startLoadingMore();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        loadFirstPage();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        loadNextPage();
    }
}
