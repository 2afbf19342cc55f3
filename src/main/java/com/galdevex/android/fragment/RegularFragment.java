/*
 * Shows a paged list of projects in a pull-to-refresh list view and opens a detail screen for the
 * tapped row. Rows gather in mRoot. A pull-down or loadData starts over from page 1 with an empty
 * mRoot, while a pull-up asks for the page after currentPage, and each request goes out with a
 * RegularLoadCallback that holds this fragment. refreshAdapter shows mRoot, building the adapter
 * on its first call and updating it after that. The first load waits until the view is created and
 * the fragment is visible.
 */
package com.galdevex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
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
import com.galdevex.android.activity.ProductDetailActivity;
import com.galdevex.android.adapter.BidAdapter;
import com.galdevex.android.common.ProductRegion;
import com.galdevex.android.fragment.base.LazyLoadFragment;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表页
 */
public class RegularFragment extends LazyLoadFragment implements OnScrollListener,
        OnItemClickListener, OnLastItemVisibleListener, OnRefreshListener2<ListView> {

    @Bind(R.id.list) PullToRefreshListView mPullRefreshListView;
    /**
     * Pages already held in mRoot. A request asks for currentPage + 1, so 0 asks for page 1.
     */
    int currentPage = 0;
    /**
     * Replaced with an empty array on every reset.
     */
    SparseArray<Long> pageTimes = new SparseArray<Long>();
    /**
     * Rows per page. It stays 0 until set elsewhere, and reload does nothing while it is 0.
     */
    int pageSize;
    BidAdapter adapter;
    /**
     * Rows of the list. A new, empty BaseResult(true) replaces it on each reset, and reload trims
     * it in place.
     */
    BaseResult mRoot;
    /**
     * True while the list is being touched or flung, and false once it comes to rest.
     */
    boolean scrolling;
    Handler handler = new RegularCountdownHandler(this);

    /**
     * The list request names no region, so REGULAR and NEWBIE show the same list.
     */
    public static RegularFragment newInstance(ProductRegion region) {
        return new RegularFragment();
    }

    /**
     * mRoot and pageTimes are replaced, not cleared, so the adapter keeps showing its old data
     * until refreshAdapter hands it the new mRoot.
     */
    private void resetAndLoad() {
        currentPage = 0;
        mRoot = new BaseResult(true);
        pageTimes = new SparseArray<Long>();
        loadPage();
    }

    private void loadPage() {
        RequestParams p = RequestUtils.buildRequestParams();
        // Page numbers sent are one-based: with currentPage 2 the query asks for page 3.
        p.addQueryParam("currentPage", (currentPage + 1) + "");
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("json/newProjectList.htm"), p, new RegularLoadCallback(this), this);
    }

    final void refreshAdapter() {
        // The adapter is created and attached once. Later calls pass it the current mRoot, which
        // matters after a reset has replaced that object.
        if (adapter == null) {
            adapter = new BidAdapter(context, mRoot);
            mPullRefreshListView.setAdapter(adapter);
        } else {
            adapter.setData(mRoot);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadData() {
        resetAndLoad();
    }

    @Override
    protected void reload() {
        // Reloads the last loaded page in place. For example, with pageSize 10 and currentPage 3,
        // rows 0 to 19 are kept, currentPage becomes 2 and page 3 is requested again. Null rows
        // are skipped, so a short last page still works.
        if (currentPage > 0 && pageSize > 0) {
            int preNum = currentPage - 1;
            List<BaseResult> mList = new ArrayList<BaseResult>();
            for (int i = 0; i < pageSize * preNum; i++) {
                Object item = mRoot.get(i);
                if (item != null) {
                    mList.add((BaseResult) item);
                }
            }
            mRoot.setList(mList);
            currentPage = preNum;
            loadPage();
        }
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
        // Set before binding so that the loadLazyData call in onActivityCreated can start the
        // first load.
        isPrepared = true;
        ButterKnife.bind(this, view);
        mPullRefreshListView.setScrollLoadMore(true);
        mPullRefreshListView.setOnRefreshListener(this);
        mPullRefreshListView.setOnLastItemVisibleListener(this);
        mPullRefreshListView.setOnItemClickListener(this);
        mPullRefreshListView.setOnScrollListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadLazyData();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any other state leaves the flag as it was.
        switch (scrollState) {
            case SCROLL_STATE_FLING:
                scrolling = true;
                break;
            case SCROLL_STATE_IDLE:
                scrolling = false;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        // Adapter items sit one below the list position, so a tap at position 1 opens item 0.
        intent.putExtra("data", adapter.getItem(position - 1));
        startActivity(intent);
    }

    @Override
    public void onLastItemVisible() {
        mPullRefreshListView.startLoadingMore();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull-down drops the loaded rows and starts again from page 1.
        resetAndLoad();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull-up keeps the loaded rows and asks for the next page without a reset.
        loadPage();
    }
}
