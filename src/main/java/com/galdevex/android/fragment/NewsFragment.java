/*
 * Shows a paged list of news from the newsList endpoint. Pulling down restarts from the first
 * page, and pulling up fetches by the current pageIndex. Loading is lazy: createContentView()
 * marks the fragment prepared, and loadLazyData() calls retryLoad() only when it is also visible.
 * Each request is enqueued with a NewsListCallback holding this fragment, and refreshAdapter()
 * pushes the package-visible dataSet into the list.
 */
package com.galdevex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.galdevex.android.activity.NewsDetailActivity;
import com.galdevex.android.adapter.NewsAdapter;
import com.galdevex.android.fragment.base.LazyLoadFragment;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;
import com.quariro.data.BaseResult;

/**
 * 方法描述：资讯碎片
 */
public class NewsFragment extends LazyLoadFragment implements OnItemClickListener, OnLastItemVisibleListener, OnRefreshListener2<ListView> {

    @Bind(R.id.ptr_lv) PullToRefreshListView mPullRefreshListView;
    private NewsAdapter adapter;
    /**
     * This counter is zero-based, and the request sends pageIndex + 1.
     */
    int pageIndex = 0;
    BaseResult dataSet;

    //重置，然后刷新
    private void resetAndLoad(){
        pageIndex = 0;
        // dataSet is replaced by a new BaseResult, so the result built up from earlier pages is
        // dropped before the first page is requested again.
        dataSet = new BaseResult(true);
        loadPage();
    }

    //刷新列表
    final void refreshAdapter(){
        //设置适配器
        if(adapter == null){
            // The first call creates the adapter over dataSet. Later calls hand the adapter the
            // current dataSet, which may be a new object after a reset, and then notify the list.
            adapter = new NewsAdapter(context, dataSet);
            mPullRefreshListView.setAdapter(adapter);
        }else{
            adapter.setData(dataSet);
            adapter.notifyDataSetChanged();
        }
    }

    @Override public void loadData() {
        resetAndLoad();
    }

    @Override
    protected void reload() {
        loadData();
    }

    @Override
    protected void loadLazyData() {
        // If the fragment has no view yet or is not visible, nothing loads here.
        if (isPrepared && isVisibleToUser) {
            // The flag is cleared before loading, so later calls start no second initial load
            // until createContentView() sets it again.
            isPrepared = false;
            retryLoad();
        }
    }

    //加载页面
    public void loadPage() {
        RequestParams params = RequestUtils.buildRequestParams();
        // The + operators run left to right, so the number is added first and then turned into
        // text. Example: pageIndex 0 gives "1".
        params.addQueryParam("currentPage", pageIndex+1 + "");
        // The request is asynchronous, so the list only changes when the callback handles the
        // response.
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("/json/newsList.htm"), params, new NewsListCallback(this), this);
    }

    @Override public View createContentView(LayoutInflater baseInflater) {
        View view = baseInflater.inflate(R.layout.common_listview, null);
        isPrepared = true;

        ButterKnife.bind(this, view);
        // The divider is set on the inner ListView returned by getRefreshableView(), not on the
        // pull-to-refresh wrapper.
        mPullRefreshListView.getRefreshableView().setDivider(getResources().getDrawable(R.drawable.item_divider));
        mPullRefreshListView.setScrollLoadMore(true);
        mPullRefreshListView.setOnRefreshListener(this);
        mPullRefreshListView.setOnLastItemVisibleListener(this);
        mPullRefreshListView.setOnItemClickListener(this);
        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadLazyData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        // The position counts the pull-to-refresh header row, so the adapter index is one lower. A
        // null item leads to no navigation.
        BaseResult data = adapter.getItem(position-1);
        if (data != null) {
            intent.putExtra("data", data);
            startActivity(intent);
        }
    }

    @Override
    public void onLastItemVisible() {
        // Reaching the last row only asks the list to enter its loading-more state.
        mPullRefreshListView.startLoadingMore();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        resetAndLoad();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull-up requests the page at the current pageIndex and keeps the loaded dataSet.
        loadPage();
    }
}
