/*
 * Shows balance-finance income: a header with summary figures above a paged pull-to-refresh list
 * of daily incomes. onCreate binds the list, adds the header and starts the presenter's load. The
 * presenter reports back through showSummary() for the header, showIncomeList() for the rows, and
 * setRefreshComplete() and setLoadMoreEnabled() for the list state. Pulling down and retrying both
 * call refresh(), while pulling up calls loadMore(). The header object is built once, and the
 * adapter is created on the first result and reused after that.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.activity.base.BankChangeView;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.activity.contract.BalanceFinancialIncomeView;
import com.galdevex.android.adapter.BalanceFinancialIncomeAdapter;
import com.galdevex.android.presenter.base.BasePresenter;
import com.galdevex.android.presenter.BalanceFinancialIncomePresenter;
import com.galdevex.android.presenter.impl.BalanceFinancialIncomePresenterImpl;
import com.galdevex.android.entity.BalanceFinancial;
import com.galdevex.android.entity.BalanceFinancialDayIncome;
import com.galdevex.android.utils.MoneyFormatter;

import java.util.List;

public class BalanceFinancialIncomeActivity extends BaseActivity
        implements PullToRefreshBase.OnLastItemVisibleListener,
        PullToRefreshBase.OnRefreshListener2<ListView>, BankChangeView,
        BalanceFinancialIncomeView {

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @BindView(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    private BalanceFinancialIncomeAdapter adapter;
    /**
     * Created in initListView() before loading begins, so showSummary() finds it set.
     */
    private BalanceFinancialIncomeActivity$BalanceFinancialIncomeHeader header;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance__financial_income);
        ButterKnife.bind(this);
        setActionBarTitle(getString(R.string.balance_financial));
        setNavIcon(R.drawable.leftbar_icon_back);
        setHelpListener(this);
        initListView();
    }

    /**
     * The header is added here, before initSdkConfig() and before any adapter is set. Older ListView
     * versions reject addHeaderView() once an adapter exists.
     */
    private void initListView(){
        // Load-more on scroll starts enabled; the presenter can switch it through
        // setLoadMoreEnabled().
        mPullRefreshListView.setScrollLoadMore(true);
        mPullRefreshListView.setOnRefreshListener(this);
        mPullRefreshListView.setOnLastItemVisibleListener(this);
        mPullRefreshListView.getRefreshableView().setDivider(ContextCompat.getDrawable(
                context, R.drawable.shape_divider_small));
        // No divider is drawn between the header and the first row.
        mPullRefreshListView.getRefreshableView().setHeaderDividersEnabled(false);
        View headerView = getLayoutInflater().inflate(
                R.layout.header_balance_financial_income, null);
        // The header object binds the inflated view's texts and keeps this activity for its
        // agreement click.
        header = new BalanceFinancialIncomeActivity$BalanceFinancialIncomeHeader(this, headerView);
        mPullRefreshListView.getRefreshableView().addHeaderView(headerView);
        initSdkConfig();
    }

    protected BalanceFinancialIncomePresenter newPresenter() {
        return new BalanceFinancialIncomePresenterImpl();
    }

    @Override
    protected void initSdkConfig() {
        ((BalanceFinancialIncomePresenter) getPresenter()).loadData();
    }

    /**
     * A reload refreshes from the first page through the presenter instead of calling initSdkConfig().
     */
    @Override
    protected void onRetry() {
        ((BalanceFinancialIncomePresenter) getPresenter()).refresh();
    }

    @Override
    public void onLastItemVisible() {
        // Reaching the last visible item puts the list into its load-more state.
        mPullRefreshListView.startLoadingMore();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        ((BalanceFinancialIncomePresenter) getPresenter()).refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        ((BalanceFinancialIncomePresenter) getPresenter()).loadMore();
    }

    @Override
    public void setRefreshComplete(boolean isRefresh) {
        // isRefresh picks which indicator to stop: true ends a pull-down refresh and false ends a
        // load-more.
        if(isRefresh) {
            mPullRefreshListView.onRefreshComplete();
        } else {
            mPullRefreshListView.onLoadMoreComplete();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        mPullRefreshListView.setScrollLoadMore(loadMoreEnabled);
    }

    @Override
    public void showSummary(BalanceFinancial financial) {
        // The summary goes into the header. The money figures use formatMoney, and only
        // sevenRateIncome uses formatOneDecimal.
        header.mYesterdayIncomeTv.setText(MoneyFormatter.formatMoney(financial.yesterdayIncome));
        header.mBalanceAssetTv.setText(MoneyFormatter.formatMoney(financial.balanceAsset));
        header.mTotalIncomeTv.setText(MoneyFormatter.formatMoney(financial.totalIncome));
        header.mTenThousandIncomeTv.setText(MoneyFormatter.formatMoney(financial.tenThousandIncome));
        header.mSevenRateIncomeTv.setText(MoneyFormatter.formatOneDecimal(financial.sevenRateIncome));

    }

    @Override
    public void showIncomeList(List<BalanceFinancialDayIncome> list) {
        // The first result creates the adapter and attaches it to the list. Later results are
        // handed to setData() and the adapter is notified so the rows redraw.
        if(adapter == null) {
            adapter = new BalanceFinancialIncomeAdapter(context, list);
            mPullRefreshListView.setAdapter(adapter);
        } else {
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHelpClick() {
        // Help opens the help page in WebViewActivity; no event is tracked for it here.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.help));
        intent.putExtra("url", UrlUtils.getUrl("/withme/yelcHelpCenter.html"));
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through goBack(), so W54 is tracked; other keys go to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void goBack() {
        super.goBack();
        trackEvent("W54");
    }
}
