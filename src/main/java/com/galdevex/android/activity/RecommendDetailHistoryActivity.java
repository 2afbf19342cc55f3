package com.galdevex.android.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.adapter.RecommendDetailHistoryAdapter;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

/**
 * Lists referral history page by page. onCreate binds the list and starts responseData as an empty
 * BaseResult. initViews then sets the divider, enables scroll-triggered loading, registers this
 * activity as listener and calls showReload. Pull-down and initSdkConfig both go through
 * reloadFromFirstPage, which resets the page counter and data before requesting. Pull-up and
 * reaching the last item lead to loadNextPage. refreshAdapter pushes the shared responseData into
 * the list.
 */
public class RecommendDetailHistoryActivity extends BaseContentActivity implements
        PullToRefreshBase.OnLastItemVisibleListener, PullToRefreshBase.OnRefreshListener2<ListView> {


    @Bind(R.id.pullToLoad_ls)
    PullToRefreshListView mPullRefreshListView;

    /**
     * This counter holds the last page loaded, where 0 means none. The next request asks for
     * currentPage + 1.
     */
    int currentPage = 0;
    BaseResult responseData;

    private RecommendDetailHistoryAdapter adapter;

    /**
     * The adapter is created only on the first call. Later calls hand it the current responseData
     * and notify the list, so the list's adapter is never replaced.
     */
    final void refreshAdapter() {
        if (adapter == null){
            adapter = new RecommendDetailHistoryAdapter(context,responseData);
            mPullRefreshListView.setAdapter(adapter);
        } else {
            adapter.setData(responseData);
            adapter.notifyDataSetChanged();
        }

    }

    private void initViews(){

        mPullRefreshListView.getRefreshableView().setDividerHeight(getResources().getDimensionPixelOffset(R.dimen.dimI));

        // Scroll-to-load is enabled so that startLoadingMore, called when the last item shows, can
        // fetch the next page.
        mPullRefreshListView.setScrollLoadMore(true);
        mPullRefreshListView.setOnRefreshListener(this);
        mPullRefreshListView.setOnLastItemVisibleListener(this);
        // showReload is called last, after the listeners are registered.
        showReload();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        reloadFromFirstPage();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        loadNextPage();
    }

    @Override
    public void onLastItemVisible() {
         // This only starts the list's load-more state. The request itself is sent from
         // onPullUpToRefresh.
         mPullRefreshListView.startLoadingMore();
    }

    private void reloadFromFirstPage(){
        // Resetting to 0 makes the following request ask for page 1. The fresh BaseResult discards
        // rows from earlier pages.
        currentPage = 0;
        responseData = new BaseResult(true);
        loadNextPage();
    }

    @Override
    public void initSdkConfig() {
        reloadFromFirstPage();
    }

    @Override
    protected void refreshData() {
        showReload();
    }

    protected void loadNextPage(){
        RequestParams requestParams = RequestUtils.buildRequestParams();
        // With currentPage at 0, the parameter sent is "1". After page 3 is recorded, the next
        // request sends "4".
        requestParams.addQueryParam("currentPage",(currentPage + 1)+"");
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/recommendDetailHistory.htm"),requestParams, new
                RecommendDetailHistoryLoadCallback(this), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_detail_history_layout);
        ButterKnife.bind(this);
        // responseData is set before initViews so that a request started from it has a data object
        // to work with.
        responseData = new BaseResult(true);
        showNotice(getString(R.string.recommend_detail_history));
        initViews();
    }

}
