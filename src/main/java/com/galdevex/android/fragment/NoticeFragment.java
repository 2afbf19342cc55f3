/*
 * Shows a paged list of notices from the noticeList endpoint and records which notices the user
 * has opened. Its loading works as in the news list: it loads lazily once the fragment is prepared
 * and visible, a pull-down resets pageIndex and dataSet, and a pull-up requests the current page.
 * Responses go to a NoticeListCallback holding this fragment. Read state is kept in SessionManager
 * as one string of notice keys, and it is updated on each item tap before the detail screen opens.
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
import com.galdevex.android.activity.NoticeDetailActivity;
import com.galdevex.android.adapter.NoticeAdapter;
import com.galdevex.android.fragment.base.LazyLoadFragment;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;
import com.quariro.data.BaseResult;

/**
 * 方法描述：公告碎片
 */
public class NoticeFragment extends LazyLoadFragment implements OnItemClickListener, OnLastItemVisibleListener, OnRefreshListener2<ListView> {

    @Bind(R.id.ptr_lv) PullToRefreshListView mPullRefreshListView;
    private NoticeAdapter adapter;
    /**
     * This counter is zero-based, and the request sends pageIndex + 1, so after a reset the
     * request asks for currentPage "1".
     */
    int pageIndex = 0;
    BaseResult dataSet;

    //重置，然后刷新
    private void resetAndLoad(){
        pageIndex = 0;
        // A new BaseResult replaces the result built up from earlier pages before the first page
        // is requested again.
        dataSet = new BaseResult(true);
        loadPage();
    }

    //刷新列表
    final void refreshAdapter(){
        //设置适配器
        if(adapter == null){
            // The adapter is created once; later calls swap in the current dataSet and notify the
            // list.
            adapter = new NoticeAdapter(context, dataSet);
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
        // Nothing loads unless the view exists and the fragment is visible; the flag is cleared so
        // the initial load fires only once per created view.
        if (isPrepared && isVisibleToUser) {
            isPrepared = false;
            retryLoad();
        }
    }

    //分页查询
    public void loadPage() {
        RequestParams params = RequestUtils.buildRequestParams();
        params.addQueryParam("currentPage", pageIndex+1 + "");
        // The call is asynchronous; the list updates only when NoticeListCallback handles the
        // response.
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("/json/noticeList.htm"), params, new NoticeListCallback(this), this);
    }

    @Override public View createContentView(LayoutInflater baseInflater) {
        View view = baseInflater.inflate(R.layout.common_listview, null);
        ButterKnife.bind(this, view);
        isPrepared = true;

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
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        // The position includes the pull-to-refresh header row, so the adapter index is one lower.
        BaseResult data = adapter.getItem(position-1);
        if (data != null) {
            //设置未读变已读
            String cachedString = data.getString("type") + "_" + data.getInt("id") + ",";
            String buffer = SessionManager.getInstance().getReadNoticeIds();
            // The key is appended only when absent, so repeated taps leave the stored string
            // unchanged, and the list is redrawn only when the string actually changed.
            if (!buffer.contains(cachedString)) {
                buffer = buffer + cachedString;
                SessionManager.getInstance().setReadNoticeIds(buffer);
                refreshAdapter();
            }

            // The detail screen opens whether or not the notice was already marked read.
            intent.putExtra("data", data);
            startActivity(intent);
        }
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
}
