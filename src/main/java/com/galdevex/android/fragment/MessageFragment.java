/*
 * Shows the user's letters as a paged pull-to-refresh list, loaded lazily once the view is both
 * prepared and visible, with pages fetched through MessageListCallback. Tapping a letter or
 * calling markAllRead first sets status "YD" on the loaded records and refreshes the adapter, then
 * tells the server through a separate request. A pull-down resets to page 0 with an empty records
 * result. Reaching the last row or pulling up requests the current page again.
 */
package com.galdevex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.adapter.MessageAdapter;
import com.galdevex.android.fragment.base.LazyLoadFragment;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class MessageFragment extends LazyLoadFragment
        implements AdapterView.OnItemClickListener, PullToRefreshBase.OnLastItemVisibleListener
        , PullToRefreshBase.OnRefreshListener2<ListView> {
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    private MessageAdapter adapter;

    int currentPage = 0;

    BaseResult records;

    /**
     * Drops earlier pages before requesting the first page again.
     */
    private void reloadRecords() {
        currentPage = 0;
        records = new BaseResult(true);
        loadLetters();
    }

    final void updateAdapter() {
        if (adapter == null) {
            adapter = new MessageAdapter(context, records);
            mPullRefreshListView.setAdapter(adapter);
        } else {
            adapter.setData(records);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends only the letter's id; callers have already marked it read locally.
     */
    private void markLetterRead(BaseResult letter) {
        RequestParams requestParams = RequestUtils.buildRequestParams();
        requestParams.addFormParam("id", letter.getString("id"));
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/letterRead.htm"), requestParams, new MessageClearCallback(this), this);
    }

    @Override
    public void loadData() {
        reloadRecords();
    }

    @Override
    protected void reload() {
        loadData();
    }

    @Override
    protected void loadLazyData() {
        // Loads once per view creation: clearing isPrepared blocks repeat loads until
        // createContentView sets it again.
        if (isPrepared && isVisibleToUser) {
            isPrepared = false;
            retryLoad();
        }
    }


    /**
     * Requires records to exist, which reloadRecords ensures. Every loaded letter is marked
     * locally before the single all-read request is sent to MessageReadCallback.
     */
    public void markAllRead() {
        for (int i = 0, size = records.size(); i < size; i++) {
            BaseResult letter = (BaseResult) records.get(i);
            letter.put("status", "YD");
            updateAdapter();
        }
        RequestParams requestParams = RequestUtils.buildRequestParams();
        requestParams.addFormParam("test", "post");
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/letterAllRead.htm"), requestParams, new MessageReadCallback(this));
    }

    protected void loadLetters() {
        RequestParams requestParams = RequestUtils.buildRequestParams();
        // Server pages are one-based: currentPage 0 is sent as "1".
        requestParams.addQueryParam("currentPage", currentPage + 1 + "");
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/letterList.htm"), requestParams, new MessageListCallback(this), this);
    }


    @Override
    public View createContentView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_list_pull_refresh, null);
        isPrepared = true;
        ButterKnife.bind(this, root);
        mPullRefreshListView.setScrollLoadMore(true);
        mPullRefreshListView.setOnRefreshListener(MessageFragment.this);
        mPullRefreshListView.setOnLastItemVisibleListener(this);
        mPullRefreshListView.setOnItemClickListener(this);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadLazyData();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 1 maps to adapter index 0, the first letter.
        BaseResult letter = adapter.getItem(position - 1);
        letter.put("status", "YD");
        updateAdapter();
        markLetterRead(letter);
    }

    @Override
    public void onLastItemVisible() {
        mPullRefreshListView.startLoadingMore();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        reloadRecords();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        loadLetters();
    }

}
