/*
 * Shows an asset summary in one pull-to-refresh scroll view and links to related screens. A single
 * unpaged request to json/jsonport/currentAssets.htm goes to CurrentAssetLoadCallback, and
 * bindAssets writes the nested currentAssets figures into four text views. The first request waits
 * until the view is built and the fragment is visible; pull-down sends loadData again. Each
 * tappable area opens another activity, and the roll-out screen receives the displayed to-pay
 * amount as text.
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
import com.galdevex.android.activity.CurrentClaimDetailActivity;
import com.galdevex.android.activity.CurrentProfitDetailActivity;
import com.galdevex.android.activity.CurrentRollOutActivity;
import com.galdevex.android.activity.CurrentTradeDetailActivity;
import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.fragment.base.LazyLoadFragment;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class CurrentAssetFragment extends LazyLoadFragment implements
        PullToRefreshBase.OnRefreshListener<ScrollView> {
    @Bind(R.id.mPullRefreshScrollView)
    PullToRefreshScrollView mPullRefreshScrollView;

    @Bind(R.id.yesterdayEarn_tv)
    TextView yesterdayEarn_tv;
    @Bind(R.id.principal_tv)
    TextView principal_tv;
    @Bind(R.id.topayInterest_tv)
    TextView topayInterest_tv;
    @Bind(R.id.paidInterest_tv)
    TextView paidInterest_tv;

    /**
     * If the response has no currentAssets entry, the four views keep what they showed before.
     * yesterdaySettlement and wSettlement go through formatMoney, while principal and ySettlement
     * go through formatPlain; the text views must be bound when this runs.
     */
    void bindAssets(BaseResult resultData) {
        BaseResult result = resultData.getResult("currentAssets");
        if (result != null) {
            yesterdayEarn_tv.setText(MoneyFormatter.formatMoney(result.getDouble("yesterdaySettlement")));
            principal_tv.setText(MoneyFormatter.formatPlain(result.getDouble("principal")));
            topayInterest_tv.setText(MoneyFormatter.formatMoney(result.getDouble("wSettlement")));
            paidInterest_tv.setText(MoneyFormatter.formatPlain(result.getDouble("ySettlement")));
        }
    }

    @Override
    public void loadData() {
        RequestParams params = RequestUtils.buildRequestParams();
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("json/jsonport/currentAssets.htm"), params, new CurrentAssetLoadCallback(this), this);
    }

    @Override
    protected void reload() {
        retryLoad();//刷新
    }

    @Override
    protected void loadLazyData() {

        // createContentView sets isPrepared and this clears it, so one built view starts at most
        // one load through this path.
        if (isPrepared && isVisibleToUser) {
            isPrepared = false;
            retryLoad();//刷新
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_current_asset, null);
        isPrepared = true;
        // Bind before registering the refresh listener, since mPullRefreshScrollView is null until
        // then.
        ButterKnife.bind(this, view);
        mPullRefreshScrollView.setOnRefreshListener(this);
        return view;
    }

    /**
     * 活期购买
     */
    @OnClick(R.id.toCurrentBuy_ly)
    public void currentBuyClick(View view) {
        Intent intent = new Intent(context, MainActivity.class);
        // Opens MainActivity with index 1, then calls finish() on getActivity().
        intent.putExtra("index", 1);
        startActivity(intent);
        // Finishing the host activity removes it from the back stack, so Back from MainActivity
        // does not return here.
        getActivity().finish();
    }

    /**
     * 活期转出
     */
    @OnClick(R.id.currentRollOut_ly)
    public void rollOutClick(View view) {
        Intent intent = new Intent(context, CurrentRollOutActivity.class);
        // This passes the already formatted text shown on screen, not a number; before a response
        // arrives it is whatever the layout holds.
        intent.putExtra("topayInterest", topayInterest_tv.getText().toString());
        startActivity(intent);
    }

    /**
     * 活期交易明细
     */
    @OnClick(R.id.currentTrade_ly)
    public void tradeClick(View view) {
        Intent intent = new Intent(context, CurrentTradeDetailActivity.class);
        startActivity(intent);
    }

    /**
     * 活期收益明细
     */
    @OnClick(R.id.currentProfit_ly)
    public void profitClick(View view) {
        Intent intent = new Intent(context, CurrentProfitDetailActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.currentClaim_ly)
    public void currentClaimClick(View view) {
        Intent intent = new Intent(context, CurrentClaimDetailActivity.class);
        startActivity(intent);
    }

    /**
     * 活期服务协议
     */
    @OnClick(R.id.myCurrentArgee_ly)
    public void myCurrentAgreeClick(View view) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.current_deal));
        // The page address is built with RequestUtils.buildUrl from a relative path, the same way
        // loadData builds its request address.
        String url = RequestUtils.buildUrl("/static/h5/cur.html");
        intent.putExtra("url", url);
        startActivity(intent);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If isVisibleToUser is already true when the activity is created, this starts the first
        // load; otherwise loadLazyData does nothing here.
        loadLazyData();//延迟加载
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pull-down calls loadData directly; reload goes through retryLoad instead.
        loadData();//刷新数据
    }
}
