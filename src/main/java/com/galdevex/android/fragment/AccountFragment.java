/*
 * Shows the signed-in account's money figures and sends taps on its rows to the account screens.
 * createContentView inflates the layout, binds the fields and fills the menu grid.
 * onActivityCreated starts the first load, and a pull on the scroll view calls loadData again.
 * loadData hands the reply to an AccountLoadCallback built on this fragment, and refreshView
 * writes six formatted amounts from the result field. The click handlers only start activities or
 * show a dialog; they read no loaded data.
 */
package com.galdevex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.galdevex.android.R;
import com.galdevex.android.activity.MyAssetActivity;
import com.galdevex.android.activity.MyBonusActivity;
import com.galdevex.android.activity.MyInvestmentActivity;
import com.galdevex.android.activity.MyRepaymentActivity;
import com.galdevex.android.activity.RechargeActivity;
import com.galdevex.android.activity.RecommendActivity;
import com.galdevex.android.activity.TradeDetailActivity;
import com.galdevex.android.activity.WithdrawActivity;
import com.galdevex.android.adapter.AccountMenuAdapter;
import com.galdevex.android.adapter.TabItem;
import com.galdevex.android.fragment.base.BaseFragment;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.MessageDialog2;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Account tab: total, available and earned amounts, the current, regular and frozen amounts, the
 * recharge and withdraw entries and a menu of the account's screens, from one account request.
 */
public class AccountFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    @Bind(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView mPullRefreshScrollView;
    @Bind(R.id.myAsset_tv)
    TextView myAsset_tv;
    @Bind(R.id.availableAmount_tv)
    TextView availableAmount_tv;
    @Bind(R.id.earnAmount_tv)
    TextView earnAmount_tv;
    @Bind(R.id.currentAsset_tv)
    TextView currentAsset_tv;
    @Bind(R.id.regularAsset_tv)
    TextView regularAsset_tv;
    @Bind(R.id.frozenAmount_tv)
    TextView frozenAmount_tv;
    @Bind(R.id.gridView)
    GridView gridView;

    /**
     * Last account reply; AccountLoadCallback stores it before refreshView reads it.
     */
    BaseResult result;

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_account, null);
        // Binding must come before the next line, which uses mPullRefreshScrollView; before this
        // call that field is still null.
        ButterKnife.bind(this, view);
        mPullRefreshScrollView.setOnRefreshListener(this);
        // There are five menu entries. Each TabItem carries an icon, a title, an empty third value
        // and the activity class that accountMenuItemClick opens.
        List<TabItem> menuItems = new ArrayList<TabItem>();
        menuItems.add(new TabItem(R.mipmap.icon_menu_invest, getString(R.string.txt_my_invest), "", MyInvestmentActivity.class));
        menuItems.add(new TabItem(R.mipmap.icon_menu_repayment, getString(R.string.txt_my_repayment), "", MyRepaymentActivity.class));
        menuItems.add(new TabItem(R.mipmap.icon_menu_trade, getString(R.string.txt_trade), "", TradeDetailActivity.class));
        menuItems.add(new TabItem(R.mipmap.icon_menu_bonus, getString(R.string.txt_my_bonus), "", MyBonusActivity.class));
        menuItems.add(new TabItem(R.mipmap.icon_menu_invite, getString(R.string.txt_account_recommend), "", RecommendActivity.class));
        gridView.setAdapter(new AccountMenuAdapter(context, menuItems));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load goes through retryLoad, the same entry point that reload uses, rather
        // than calling loadData directly.
        retryLoad();
    }

    @Override
    public void loadData() {
        RequestParams params = RequestUtils.buildRequestParams();
        // The callback is given this fragment, and the last argument passes the fragment to the
        // HTTP client as well.
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/myAccount.htm"), params, new AccountLoadCallback(this), this);
    }

    @Override
    protected void reload() {
        // A reload after an error takes the same retryLoad path as the first load.
        retryLoad();
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // A pull calls loadData directly and skips retryLoad. This method does not end the pull's
        // refreshing state itself.
        loadData();
    }

    /**
     * Needs result set and the views bound; a null result throws NullPointerException. Each value
     * is read as a double by key and formatted by MoneyFormatter. The regular amount comes from
     * the termAsset key and the total from totalAsset.
     */
    void refreshView() {
        myAsset_tv.setText(MoneyFormatter.formatMoney(result.getDouble("totalAsset")));
        availableAmount_tv.setText(MoneyFormatter.formatMoney(result.getDouble("availableBalance")));
        earnAmount_tv.setText(MoneyFormatter.formatMoney(result.getDouble("earnAmount")));
        currentAsset_tv.setText(MoneyFormatter.formatMoney(result.getDouble("currentAsset")));
        regularAsset_tv.setText(MoneyFormatter.formatMoney(result.getDouble("termAsset")));
        frozenAmount_tv.setText(MoneyFormatter.formatMoney(result.getDouble("frozenAmount")));
    }

    /**
     * The current and regular rows open the same MyAssetActivity and differ only in the selectItem
     * extra: 0 here, 1 for the regular row.
     */
    @OnClick(R.id.currentAsset_ll)
    public void currentAssetClick(View view) {
        Intent intent = new Intent(context, MyAssetActivity.class);
        intent.putExtra("selectItem", 0);
        startActivity(intent);
    }

    @OnClick(R.id.regularAsset_ll)
    public void regularAssetClick(View view) {
        Intent intent = new Intent(context, MyAssetActivity.class);
        intent.putExtra("selectItem", 1);
        startActivity(intent);
    }

    /**
     * Explains the frozen amount in a dialog instead of opening a screen; the contact button is
     * hidden before show.
     */
    @OnClick(R.id.frozenAmount_ll)
    public void frozenAmountClick(View view) {
        new MessageDialog2(context, getString(R.string.txt_frozen_amount), getString(R.string.txt_tips_frozen_amount))
                .hideContactButton().show();
    }

    @OnClick(R.id.recharge_ll)
    public void rechargeClick(View view) {
        startActivity(new Intent(context, RechargeActivity.class));
    }

    @OnClick(R.id.withdraw_ll)
    public void withdrawClick(View view) {
        startActivity(new Intent(context, WithdrawActivity.class));
    }

    /**
     * position indexes the grid's adapter, and the chosen item's targetClass decides which
     * activity starts.
     */
    @OnItemClick(R.id.gridView)
    public void accountMenuItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast needs the adapter's getItem to return TabItem objects like those built in
        // createContentView; any other type throws ClassCastException.
        TabItem item = (TabItem) parent.getItemAtPosition(position);
        startActivity(new Intent(context, item.targetClass));
    }
}
