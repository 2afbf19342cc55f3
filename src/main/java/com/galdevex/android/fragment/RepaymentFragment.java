/*
 * Shows a paged list loaded from a URL chosen by the caller, below a fixed header row, and a
 * tapped row opens a calendar screen with that row's date. The URL comes from newInstance and is
 * kept across recreation through the saved-state bundle. Each request asks for the page after
 * currentPage and goes out with a RepaymentLoadCallback that holds this fragment; refreshAdapter
 * then shows mRoot. Pull-down, loadData and reload all start over from page 1, while pull-up asks
 * for the next page.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.activity.RepaymentCalendarActivity;
import com.galdevex.android.adapter.RepaymentAdapter;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.fragment.base.LazyLoadFragment;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

/**
 * 回款日历|还款页面
 */
public class RepaymentFragment extends LazyLoadFragment implements AdapterView.OnItemClickListener, PullToRefreshBase.OnLastItemVisibleListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.list)
    PullToRefreshListView mPullRefreshListView;

    private BaseDataAdapter adapter;
    BaseResult mRoot;
    int currentPage = 0;
    /**
     * Stays empty unless newInstance or restored state sets it. The request URL is built from it.
     */
    private String contentUrl = "";

    private View createHeaderView() {
        // Inflated with no parent, so the layout parameters of its root are not applied.
        return LayoutInflater.from(context).inflate(R.layout.repayment_header_layout, null);
    }

    /**
     * Starts over at page 1 with a new mRoot. Pull-down, loadData and reload all come here.
     */
    private void resetData() {
        currentPage = 0;
        mRoot = new BaseResult(true);
        loadPage();
    }

    private void loadPage() {
        RequestParams p = RequestUtils.buildRequestParams();
        // The page in the query is one-based: currentPage 0 asks for page 1.
        p.addQueryParam("currentPage", (currentPage + 1) + "");
        HttpClient2.enqueueRequest(RequestUtils.buildUrl(contentUrl), p, new RepaymentLoadCallback(this), this);
    }

    final void refreshAdapter() {
        // Created and attached once. Later calls pass the current mRoot, which a reset replaces.
        if (adapter == null) {
            adapter = new RepaymentAdapter(context, mRoot);
            mPullRefreshListView.setAdapter(adapter);
        } else {
            adapter.setData(mRoot);
            adapter.notifyDataSetChanged();
        }
    }

    public static RepaymentFragment newInstance(String url) {
        RepaymentFragment fragment = new RepaymentFragment();
        fragment.contentUrl = url;
        return fragment;
    }

    @Override
    public void loadData() {
        resetData();
    }

    @Override
    protected void reload() {
        // Drops all loaded rows and starts again at page 1, rather than reloading only the last
        // page.
        loadData();
    }

    @Override
    protected void loadLazyData() {
        if (isPrepared && isVisibleToUser) {
            isPrepared = false;
            retryLoad();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.list, null);
        // Set before binding so that loadLazyData in onActivityCreated can start the first load.
        isPrepared = true;
        ButterKnife.bind(this, view);
        mPullRefreshListView.getRefreshableView().setDivider(getResources().getDrawable(R.drawable.line_list_shape));
        mPullRefreshListView.setScrollLoadMore(true);
        mPullRefreshListView.setOnRefreshListener(this);
        mPullRefreshListView.setOnLastItemVisibleListener(this);
        mPullRefreshListView.setOnItemClickListener(this);
        mPullRefreshListView.getRefreshableView().setHeaderDividersEnabled(true);
        // This header sits ahead of the rows, which is one reason onItemClick subtracts 2 from
        // list positions.
        mPullRefreshListView.getRefreshableView().addHeaderView(createHeaderView());
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the URL saved in onSaveInstanceState. The key must match the one written there.
        if (savedInstanceState != null && savedInstanceState.containsKey("RepaymentFragment:Content")) {
            String cs = savedInstanceState.getString("RepaymentFragment:Content");
            contentUrl = cs;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadLazyData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the key that onCreate reads, so a recreated fragment requests the same URL.
        outState.putString("RepaymentFragment:Content", contentUrl);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps map to item position - 2, so list position 2 opens item 0. A null item opens
        // nothing.
        BaseResult curResult = adapter.getItem(position - 2);
        if (curResult != null) {
            Intent intent = new Intent(context, RepaymentCalendarActivity.class);
            intent.putExtra("yearMonth", curResult.getString("date"));
            startActivity(intent);
        }
    }

    @Override
    public void onLastItemVisible() {
        mPullRefreshListView.startLoadingMore();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        resetData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Keeps the loaded rows and asks for the page after currentPage.
        loadPage();
    }
}
