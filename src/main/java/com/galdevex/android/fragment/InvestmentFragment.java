/*
 * Shows one category of the user's investment records as a paged pull-to-refresh list, loaded
 * lazily once the view is both prepared and visible. A pull-down resets to page 0 with an empty
 * records result and requests again. Reaching the last row or pulling up requests currentPage
 * again, and both paths go to InvestmentDataCallback. updateAdapter picks the adapter class from
 * the record type once and afterwards only swaps in records. The type is set by newInstance and
 * kept across recreation through the saved-state bundle.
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
import com.galdevex.android.activity.ProductDetailActivity;
import com.galdevex.android.activity.RecordType;
import com.galdevex.android.adapter.InvestmentBiddingAdapter;
import com.galdevex.android.adapter.InvestmentFinishedAdapter;
import com.galdevex.android.adapter.InvestmentHoldingAdapter;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.fragment.base.LazyLoadFragment;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;
import com.quariro.util.ViewUtils;

public class InvestmentFragment extends LazyLoadFragment implements AdapterView.OnItemClickListener
        , PullToRefreshBase.OnLastItemVisibleListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    private BaseDataAdapter adapter;
    /**
     * Record category, also sent as investmentStatus. It must be non-null before loading or saving
     * state.
     */
    RecordType type;
    int currentPage = 0;


    BaseResult records;

    private void reloadRecords() {
        currentPage = 0;
        // Starts from a fresh records result so that earlier pages are dropped before the first
        // page is requested again.
        records = new BaseResult(true);
        loadRecords();
    }

    private void loadRecords() {
        RequestParams queryParams = RequestUtils.buildRequestParams();
        // Server pages are one-based: currentPage 0 is sent as "1".
        queryParams.addQueryParam("currentPage", currentPage + 1 + "");
        queryParams.addQueryParam("investmentStatus", type.name());
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/account/investmentRecords.htm"), queryParams, new InvestmentDataCallback(this), this);
    }

    /**
     * TZZ selects the bidding adapter, YHK the finished adapter, and any other type the holding
     * adapter. The choice is fixed once the adapter exists.
     */
    final void updateAdapter() {
        if (adapter == null) {
            if (type == RecordType.TZZ) {
                adapter = new InvestmentBiddingAdapter(context, records);
            } else if (type == RecordType.YHK) {
                adapter = new InvestmentFinishedAdapter(context, records);
            } else {
                adapter = new InvestmentHoldingAdapter(context, records);
            }
            mPullRefreshListView.setAdapter(adapter);
        } else {
            adapter.setData(records);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * type is set on the instance rather than in arguments, so after recreation it comes back only
     * through onCreate's saved-state key.
     */
    public static InvestmentFragment newInstance(RecordType type) {
        InvestmentFragment inst = new InvestmentFragment();
        inst.type = type;
        return inst;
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
        // Loads once per view creation. Both flags are needed, and clearing isPrepared stops later
        // visibility changes from loading again until createContentView sets it.
        if (isPrepared && isVisibleToUser) {
            isPrepared = false;
            retryLoad();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_list_pull_refresh, null);
        isPrepared = true;
        ButterKnife.bind(this, root);
        mPullRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dp2px(context, 10));

        mPullRefreshListView.setScrollLoadMore(true);
        mPullRefreshListView.setOnRefreshListener(InvestmentFragment.this);
        mPullRefreshListView.setOnLastItemVisibleListener(this);
        mPullRefreshListView.setOnItemClickListener(this);
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("InvestmentFragment:Content")) {
            this.type = RecordType.valueOf(savedInstanceState.getString("InvestmentFragment:Content"));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tries the lazy load here as well, since the view is prepared by this point and the
        // fragment may already be visible.
        loadLazyData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same key that onCreate reads; type.name() throws if type is null.
        outState.putString("InvestmentFragment:Content", type.name());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent i = new Intent(context, ProductDetailActivity.class);
        // Row positions are one ahead of adapter indices here: a click at position 1 opens the
        // first record.
        i.putExtra("data", adapter.getItem(position - 1));
        startActivity(i);
    }

    @Override
    public void onLastItemVisible() {
        // Does nothing when the list field is null, as it is after unbind.
        if (mPullRefreshListView != null)
            mPullRefreshListView.startLoadingMore();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        reloadRecords();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        loadRecords();
    }


}
