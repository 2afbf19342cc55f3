/*
 * Shows the user's current-asset totals. onCreate binds the views and sets up the toolbar, then
 * initViews wires the title back button and pull refresh, sizes the background and starts the
 * first load through the presenter. Results come back through showCurrentAsset, which formats five
 * amounts into text views, and pull refresh and onRetry repeat the same load. Buttons and rows
 * open buy, roll-out, detail and agreement screens, each with a tracked event. The title back
 * calls finish, while the hardware back key goes through goBack.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.galdevex.android.R;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.activity.contract.CurrentAssetCallback;
import com.galdevex.android.presenter.CurrentAssetPresenter;
import com.galdevex.android.presenter.base.BasePresenter;
import com.galdevex.android.presenter.impl.CurrentAssetPresenterImpl;
import com.galdevex.android.entity.CurrentAsset;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.view.TitleBackClickListener;
import com.galdevex.android.view.TitleView;
import com.quariro.util.ViewUtils;

/**
 * 我的活期资产
 */
public class MyCurrentAssetActivity extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener<ScrollView>, CurrentAssetCallback, TitleBackClickListener{

    @BindView(R.id.mCurrentAssetBgIv)
    ImageView mCurrentAssetBgIv;

    @BindView(R.id.mTitleView)
    TitleView mTitleView;

    @BindView(R.id.mPullRefreshScrollView)
    PullToRefreshScrollView mPullRefreshScrollView;

    @BindView(R.id.mCurrentAssetTv)
    TextView mCurrentAssetTv;

    @BindView(R.id.mYesterdayEarnTv)
    TextView mYesterdayEarnTv;

    @BindView(R.id.mPrincipalTv)
    TextView mPrincipalTv;

    @BindView(R.id.mTopayInterestTv)
    TextView mTopayInterestTv;

    @BindView(R.id.mPaidInterestTv)
    TextView mPaidInterestTv;

    @Override
    protected BasePresenter createPresenter() {
        // createCurrentPresenter is the override point. initSdkConfig casts the presenter to
        // CurrentAssetPresenter, so any override must return that type.
        return createCurrentPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_investment);
        // bind must come before initViews, which uses mTitleView, mPullRefreshScrollView and
        // mCurrentAssetBgIv.
        ButterKnife.bind(this);

        initToolbar();
        initViews();
    }

    /**
     * Listeners and the background size are set before initSdkConfig, so the first load already has
     * the refresh view wired.
     */
    private void initViews() {
        mTitleView.setBackClickListener(this);
        mPullRefreshScrollView.setOnRefreshListener(this);

        // 作为背景图片的iv的高度由比例决定，适应不同分辨率
        final int screenWidth = ViewUtils.getScreenWidth(context);
        // Width 1080 gives a 535 px height; width 720 gives 720*535/1080 = 356 after integer
        // truncation.
        int ivH = screenWidth * 535 / 1080;
        RelativeLayout.LayoutParams bgIvLayoutParams = new RelativeLayout.LayoutParams(screenWidth, ivH);
        mCurrentAssetBgIv.setLayoutParams(bgIvLayoutParams);

        initSdkConfig();
    }

    protected CurrentAssetPresenter createCurrentPresenter() {
        return new CurrentAssetPresenterImpl();
    }

    @Override
    protected void initSdkConfig() {
        ((CurrentAssetPresenter) getPresenter()).loadCurrentAsset();
    }

    @Override
    public void finishRefresh() {
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void showCurrentAsset(CurrentAsset currentAsset) {
        // Each amount goes through MoneyFormatter.formatMoney. The formatted text in
        // mTopayInterestTv is later passed on by rollOutClick.
        mCurrentAssetTv.setText(MoneyFormatter.formatMoney(currentAsset.totalAsset));
        mYesterdayEarnTv.setText(MoneyFormatter.formatMoney(currentAsset.yesterdaySettlement));
        mPrincipalTv.setText(MoneyFormatter.formatMoney(currentAsset.principal));

        mTopayInterestTv.setText(MoneyFormatter.formatMoney(currentAsset.wSettlement));
        mPaidInterestTv.setText(MoneyFormatter.formatMoney(currentAsset.ySettlement));
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // A pull refresh calls initSdkConfig directly, as onRetry does.
        initSdkConfig();
    }

    @OnClick(R.id.mCurrentTradeBtn)
    public void currentBuyClick(View view) {
        openCurrentBuy();
        trackEvent("W37");
    }

    @OnClick(R.id.mCurrentRollOutBtn)
    public void rollOutClick(View view) {
        Intent i = new Intent(context, CurrentRollOutActivity.class);
        // Passes the displayed, already formatted text, not a number. Before showCurrentAsset
        // runs, this is whatever text the layout gives the view.
        i.putExtra("topayInterest", mTopayInterestTv.getText().toString());
        startActivity(i);

        trackEvent("W38");
    }

    @OnClick(R.id.mTradeDetailLl)
    public void tradeClick(View view) {
        startActivity(new Intent(context, CurrentTradeDetailActivity.class));

        trackEvent("W33");
    }

    @OnClick(R.id.mProfitDetailLl)
    public void profitClick(View view) {
        startActivity(new Intent(context, CurrentProfitDetailActivity.class));

        trackEvent("W34");
    }

    @OnClick(R.id.mCurrentClaimLl)
    public void currentClaimClick(View view) {
        startActivity(new Intent(context, CurrentClaimDetailActivity.class));

        trackEvent("W35");
    }

    @OnClick(R.id.mMyCurrentAgreeLl)
    public void myCurrentAgreeClick(View view) {
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra("title", getString(R.string.title_currentProtocol));
        i.putExtra("url", UrlUtils.getUrl("/html_my/asset_cur.html"));
        startActivity(i);

        trackEvent("W36");
    }

    @Override
    protected void onRetry() {
        // A retry repeats the same load as the first start and a pull refresh.
        initSdkConfig();
    }

    @Override
    public void onBackClick(View view) {
        // The title back finishes the activity directly and tracks its event afterwards, without
        // going through goBack as the hardware back key does.
        finish();

        trackEvent("W32");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Consumes the back key and routes it to goBack, so the title back's W32 event is not
        // recorded for key presses.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
