/*
 * Paged list of claim details, loaded ten rows at a time from creditDetails.htm. loadFirstPage
 * resets pageIndex and detailData and then calls loadNextPage, which requests page pageIndex + 1
 * and passes the reply to CurrentClaimDetailCallback. refreshAdapter shows detailData, creating
 * the adapter once and updating it afterwards. Pull-down, refreshData and initSdkConfig restart
 * from the first page, while pull-up fetches the next one.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.adapter.CurrentClaimAdapter;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class CurrentClaimDetailActivity extends BaseContentActivity implements OnItemClickListener,
        OnLastItemVisibleListener, OnRefreshListener2<ListView> {

    @Bind(R.id.mPullRefreshListView)
    PullToRefreshListView mPullRefreshListView;

    private CurrentClaimAdapter claimAdapter;
    /**
     * Replaced by a fresh BaseResult(true) in loadFirstPage before each restart; refreshAdapter
     * hands it to the adapter.
     */
    BaseResult detailData;
    /**
     * Requests ask for page pageIndex + 1, so 0 gives currentPage=1; this class only ever sets it
     * to 0.
     */
    int pageIndex;

    public CurrentClaimDetailActivity() {
        pageIndex = 0;
    }

    final void refreshAdapter() {
        // The adapter is built and attached on the first call only; later calls reuse it with
        // setData and notifyDataSetChanged instead of calling setAdapter again.
        if (claimAdapter == null) {
            claimAdapter = new CurrentClaimAdapter(context, detailData);
            mPullRefreshListView.setAdapter(claimAdapter);
        } else {
            claimAdapter.setData(detailData);
            claimAdapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        mPullRefreshListView.setScrollLoadMore(true);
        mPullRefreshListView.setOnRefreshListener(this);
        mPullRefreshListView.setOnLastItemVisibleListener(this);
        mPullRefreshListView.setOnItemClickListener(this);
        showReload();
    }

    private void loadFirstPage() {
        pageIndex = 0;
        detailData = new BaseResult(true);
        loadNextPage();
    }

    protected void loadNextPage() {
        RequestParams params = RequestUtils.buildRequestParams();
        // Page numbers sent to the server start at 1 while pageIndex starts at 0.
        params.addQueryParam("currentPage", "" + (pageIndex + 1));
        params.addQueryParam("size", "10");
        //noinspection ConstantConditions
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("json/jsonport/creditDetails.htm"), params,
                new CurrentClaimDetailCallback(this), this);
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
        showNotice(getString(R.string.txt_title_current_claim));
        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position is one ahead of the adapter index, so position 1 maps to the first
        // claim.
        BaseResult bean = claimAdapter.getItem(position - 1);

        BaseResult productBean = new BaseResult();
        productBean.put("bidId", bean.getInt("bidId"));
        productBean.put("bidTitle", bean.getString("title"));
        // Only bidId, the title as bidTitle and a fixed bidType of 3 are passed on;
        // ProductDetailActivity receives them as a BaseResult under "data".
        productBean.put("bidType", 3);

        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("data", productBean);
        startActivity(intent);
    }

    // ================================ CALLBACKS and LISTENERS ================================

    @Override
    public void onLastItemVisible() {
        // Load-more is started through the list here rather than by calling loadNextPage directly.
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
