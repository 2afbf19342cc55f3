/*
 * Shows a paged list of bonus coupons filtered by one ProductCategory status, requested from
 * user/capital/coupon.htm with that status's name. The status is set through newInstance and read
 * back from the saved-state bundle when the fragment is recreated. The first request waits until
 * the view is built and the fragment is visible; pull-down starts over at page one, and pull-up
 * requests the page held in currentPage. Responses go to BonusLoadCallback, and updateAdapter
 * shows resultData with an adapter picked by status.
 */
package com.galdevex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.activity.ProductCategory;
import com.galdevex.android.adapter.BonusCashedAdapter;
import com.galdevex.android.adapter.BonusFinishedAdapter;
import com.galdevex.android.adapter.BonusNotCashAdapter;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.fragment.base.LazyLoadFragment;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class BonusFragment extends LazyLoadFragment implements OnLastItemVisibleListener,
        PullToRefreshBase.OnRefreshListener2<ListView> {
    @Bind(R.id.mPullRefreshListView)
    PullToRefreshListView mPullRefreshListView;
    private BaseDataAdapter adapter;
    private ProductCategory useStatus;

    BaseResult resultData;

    /**
     * Paging must be reset before the request because loadPage reads currentPage; the fresh
     * BaseResult(true) replaces the old object, so resultData no longer holds earlier pages.
     */
    private void reloadFirstPage() {
        currentPage = 0;
        resultData = new BaseResult(true);
        loadPage();
    }

    /**
     * The adapter is built only on the first call, chosen from useStatus: YDX gives
     * BonusCashedAdapter, YGQ gives BonusFinishedAdapter, and any other value gives
     * BonusNotCashAdapter. Later calls keep that adapter and only hand it the current resultData,
     * which matters after reloadFirstPage swaps in a new object.
     */
    final void updateAdapter() {
        if (adapter == null) {
            if (useStatus == ProductCategory.YDX) {//已兑现
                adapter = new BonusCashedAdapter(context, resultData);
            } else if (useStatus == ProductCategory.YGQ) {//已过期
                adapter = new BonusFinishedAdapter(context, resultData);
            } else {
                adapter = new BonusNotCashAdapter(context, resultData);
            }
            mPullRefreshListView.setAdapter(adapter);
        } else {
            adapter.setData(resultData);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fragments recreated by the system skip this factory, which is why onCreate reads useStatus
     * back from the bundle; useStatus must be non-null, since loadPage and onSaveInstanceState
     * call name() on it.
     */
    public static BonusFragment newInstance(ProductCategory useStatus) {
        BonusFragment fragment = new BonusFragment();
        fragment.useStatus = useStatus;
        return fragment;
    }

    @Override
    public void loadData() {
        reloadFirstPage();
    }

    @Override
    protected void reload() {
        retryLoad();//刷新
    }

    @Override
    protected void loadLazyData() {
        // isPrepared is set in createContentView and cleared here, so a second call for the same
        // view does nothing unless isPrepared is raised again.
        if (isPrepared && isVisibleToUser) {
            isPrepared = false;
            retryLoad();//刷新
        }
    }

    int currentPage = 0;

    public void loadPage() {
        RequestParams params = RequestUtils.buildRequestParams();
        // The server page number is one-based: currentPage 0 is sent as currentPage=1.
        params.addQueryParam("currentPage", "" + (currentPage + 1));
        params.addQueryParam("useStatus", useStatus.name());
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/capital/coupon.htm"), params, new BonusLoadCallback(this), this);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.pulllv, null);
        isPrepared = true;
        // mPullRefreshListView is null until this bind runs, so the listener setup below must come
        // after it.
        ButterKnife.bind(this, view);
        mPullRefreshListView.setScrollLoadMore(true);
        mPullRefreshListView.setOnRefreshListener(this);
        mPullRefreshListView.setOnLastItemVisibleListener(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This key must stay identical to the one written in onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.containsKey("BonusFragment:UseStatus")) {
            useStatus = ProductCategory.valueOf(savedInstanceState.getString("BonusFragment:UseStatus"));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadLazyData();//延迟加载
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("BonusFragment:UseStatus", useStatus.name());
        super.onSaveInstanceState(outState);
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
}
