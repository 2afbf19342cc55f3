/*
 * Shows the tender records for one bid in a pull-to-refresh list that loads more from its bottom
 * edge. args, set by newInstance or restored from saved state, chooses the bidId and endpoint.
 * loadRecords asks for the page after currentPage and hands the reply to TenderRecordLoadCallback,
 * and refreshAdapter pushes data into a lazily created adapter. Loading begins only once the view
 * is prepared and the page is visible.
 */
package com.galdevex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.galdevex.android.R;
import com.galdevex.android.adapter.TenderRecordAdapter;
import com.galdevex.android.fragment.base.LazyLoadFragment;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.verticalslide.PullToRefreshDragListView;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class TenderRecordFragment extends LazyLoadFragment implements
                                   PullToRefreshBase.OnRefreshListener2<ListView> {
    @Bind(R.id.mPullRefreshListView) PullToRefreshDragListView mPullRefreshListView;

    private TenderRecordAdapter adapter;
    /**
     * Records shown by the adapter; resetAndLoad replaces it with a new BaseResult(true) before
     * page 1 is requested.
     */
    BaseResult data;
    /**
     * Request arguments; while null, loadRecords sends nothing.
     */
    private BaseResult args;
    /**
     * The last page loaded, 0 before any; each request asks for the page after it.
     */
    int currentPage = 0;

    private void loadRecords() {
        if (args == null) return;
        RequestParams params = RequestUtils.buildRequestParams();
        // Integer addition runs before string concatenation, so currentPage 2 sends "3".
        params.addQueryParam("currentPage", currentPage + 1 + "");
        boolean userTender = false;
        // A nubid key selects the uTenderRecord endpoint and is sent as bidId; otherwise bidId is
        // read from args and tenderRecord is used.
        if (args.has("nubid")) {
            userTender = true;
            params.addQueryParam("bidId", args.getString("nubid"));
        } else {
            params.addQueryParam("bidId", args.getString("bidId"));
        }
        String url = RequestUtils.buildUrl("json/tenderRecord.htm");
        if (userTender) {
            url = RequestUtils.buildUrl("json/uTenderRecord.htm");
        }
        HttpClient2.enqueueRequest(url, params, new TenderRecordLoadCallback
                (this), this);
    }

    /**
     * Creates and attaches the adapter on first use; later calls swap in data and notify.
     * mPullRefreshListView must already be bound.
     */
    final void refreshAdapter() {
        if (adapter == null) {
            adapter = new TenderRecordAdapter(context, data);
            mPullRefreshListView.setAdapter(adapter);
        } else {
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * args is kept in a field, not in fragment arguments. onSaveInstanceState writes it so it
     * survives recreation.
     */
    public static TenderRecordFragment newInstance(BaseResult data) {
        TenderRecordFragment fragment = new TenderRecordFragment();
        fragment.args = data;
        return fragment;
    }

    @Override
    public void loadData() {
        resetAndLoad();
    }

    /**
     * A reload and loadData both start again from page 1.
     */
    @Override protected void reload() {
        loadData();
    }

    /**
     * Acts only when the view exists and the page is visible; clearing isPrepared makes it fire
     * once per created view.
     */
    @Override protected void loadLazyData() {
        if (isPrepared && isVisibleToUser) {
            isPrepared = false;
            retryLoad();
        }
    }

    public void resetAndLoad() {
        // Resetting to 0 makes the next request ask for page 1.
        currentPage = 0;
        data = new BaseResult(true);
        loadRecords();
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_invest_record, null);
        isPrepared = true;
        // The bind must come before any use of mPullRefreshListView, which is null until then.
        ButterKnife.bind(this, rootView);
        // Only the bottom-edge gesture is offered, so pulling up fetches the next page.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mPullRefreshListView.setScrollLoadMore(true);
        mPullRefreshListView.setOnRefreshListener(this);
        // A recreated view gets the existing adapter back, keeping loaded records visible.
        if (adapter != null) {
            mPullRefreshListView.setAdapter(adapter);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written in onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState
                .containsKey("InvestmentFragment:data")) {
            args = (BaseResult) savedInstanceState
                    .getSerializable("InvestmentFragment:data");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tries the lazy load once the activity exists; it does nothing unless the view is
        // prepared and the page is visible.
        loadLazyData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("InvestmentFragment:data", args);
        super.onSaveInstanceState(outState);
    }

    /**
     * Stays empty because PULL_FROM_END mode never offers the pull-down gesture.
     */
    @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        loadRecords();
    }
}
