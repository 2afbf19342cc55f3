/*
 * Lists items in pages from /json/dynamicList.htm and opens NewsDetailActivity for a tapped item.
 * Loading starts lazily once the view is built and the fragment is visible; pull-down restarts at
 * page one and pull-up requests the page in currentPage. Responses go to
 * CompanyDynamicsLoadCallback, and updateAdapter feeds resultData into a single
 * CompanyDynamicsAdapter, which onItemClick also reads.
 */
package com.galdevex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.activity.NewsDetailActivity;
import com.galdevex.android.adapter.CompanyDynamicsAdapter;
import com.galdevex.android.fragment.base.LazyLoadFragment;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

/**
 * 这是公司动态
 */
public class CompanyDynamicsFragment extends LazyLoadFragment implements AdapterView.OnItemClickListener,
        OnLastItemVisibleListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    @Bind(R.id.mPullRefreshListView)
    PullToRefreshListView mPullRefreshListView;
    private CompanyDynamicsAdapter adapter;

    BaseResult resultData;

    /**
     * currentPage must be reset before loadPage, which sends currentPage + 1; starting from 0
     * sends currentPage=1.
     */
    private void reloadFirstPage() {
        currentPage = 0;
        resultData = new BaseResult(true);
        loadPage();
    }

    /**
     * The adapter is created and attached on the first call only; afterwards the same adapter
     * takes the newest resultData, which after a pull-down is the fresh object made in
     * reloadFirstPage.
     */
    final void updateAdapter() {
        if (adapter == null) {
            adapter = new CompanyDynamicsAdapter(context, resultData);
            mPullRefreshListView.setAdapter(adapter);
        } else {
            adapter.setData(resultData);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadData() {
        reloadFirstPage();
    }

    @Override
    protected void reload() {
        // Unlike loadLazyData, this goes straight to loadData, so it always restarts at page one.
        loadData();//刷新
    }

    @Override
    protected void loadLazyData() {
        // isPrepared is raised in createContentView and cleared here, so the same view triggers
        // only one lazy load even if this runs again.
        if (isPrepared && isVisibleToUser) {
            isPrepared = false;
            retryLoad();//刷新
        }
    }

    int currentPage = 0;

    public void loadPage() {
        RequestParams params = RequestUtils.buildRequestParams();
        params.addQueryParam("currentPage", "" + (currentPage + 1));
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("/json/dynamicList.htm"), params, new CompanyDynamicsLoadCallback(this), this);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.pulllv, null);
        isPrepared = true;
        ButterKnife.bind(this, view);
        // getRefreshableView returns the inner ListView, which is where the divider has to be set.
        mPullRefreshListView.getRefreshableView().setDivider(getResources().getDrawable(R.drawable.list_divider_hor1px));
        mPullRefreshListView.setScrollLoadMore(true);
        mPullRefreshListView.setOnRefreshListener(this);
        mPullRefreshListView.setOnLastItemVisibleListener(this);
        mPullRefreshListView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadLazyData();//延迟加载
    }

    @Override
    public void onLastItemVisible() {
        mPullRefreshListView.startLoadingMore();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        reloadFirstPage();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        loadPage();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        // The click position is shifted down by one before lookup, so a click at position 1 reads
        // adapter item 0; if the lookup yields null, no activity is started.
        BaseResult item = adapter.getItem(position - 1);
        if (item != null) {
            intent.putExtra("data", item);
            startActivity(intent);
        }
    }
}
