/*
 * Shows a summary of regular-asset figures in a pull-to-refresh scroll view, and a button tap
 * opens the investment screen. Loading is lazy: createContentView marks the fragment prepared and
 * binds the views, and loadLazyData starts the first load through retryLoad only once the fragment
 * is both prepared and visible. loadData sends the request with a callback that holds this
 * fragment, and showRegularAssets fills the four text fields from the reply. A pull-down runs
 * loadData again.
 */
package com.galdevex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.galdevex.android.R;
import com.galdevex.android.activity.MyInvestmentActivity;
import com.galdevex.android.fragment.base.LazyLoadFragment;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class RegularAssetFragment extends LazyLoadFragment implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    @Bind(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView mPullRefreshScrollView;
    @Bind(R.id.earnInterest_tv)
    TextView earnInterest_tv;
    @Bind(R.id.topayPrincipal_tv)
    TextView topayPrincipal_tv;
    @Bind(R.id.topayInterest_tv)
    TextView topayInterest_tv;
    @Bind(R.id.averageIncome_tv)
    TextView averageIncome_tv;

    /**
     * A package-visible static entry that lets other classes in this package reach the private
     * showRegularAssets.
     */
    static void onRegularAssetsLoaded(RegularAssetFragment fragment, BaseResult baseResult) {
        fragment.showRegularAssets(baseResult);
    }

    private void showRegularAssets(BaseResult baseResult) {
        // The figures sit under the nested "regularAssets" result; when it is missing, the four
        // fields keep their current text.
        baseResult = baseResult.getResult("regularAssets");
        if (baseResult != null) {
            earnInterest_tv.setText(MoneyFormatter.formatPlain(baseResult.getDouble("earnSettlement")));
            topayPrincipal_tv.setText(MoneyFormatter.formatPlain(baseResult.getDouble("collectPrincipal")));
            topayInterest_tv.setText(MoneyFormatter.formatMoney(baseResult.getDouble("collectSettlement")));
            averageIncome_tv.setText(MoneyFormatter.formatRate(baseResult.getDouble("jqAvgSettlementRate"), true));
        }
    }

    @Override
    public void loadData() {
        RequestParams p = RequestUtils.buildRequestParams();
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("json/jsonport/regularAssets.htm"), p, new RegularAssetLoadCallback(this), this);
    }

    @Override
    protected void reload() {
        retryLoad();
    }

    @Override
    protected void loadLazyData() {
        if (isPrepared && isVisibleToUser) {
            // Cleared first so a later visibility change does not start the first load a second
            // time.
            isPrepared = false;
            retryLoad();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.regular_asset_fragment, null);
        // Set before binding so that loadLazyData, run from onActivityCreated, can start the load.
        isPrepared = true;
        ButterKnife.bind(this, view);
        mPullRefreshScrollView.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadLazyData();
    }

    @OnClick(R.id.myInvestBtn)
    public void myInvestClick(View view) {
        startActivity(new Intent(context, MyInvestmentActivity.class));
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        loadData();
    }

}
