/*
 * Shows one fixed-term investment holding. The claimId, status and productType read from the
 * launching intent drive a load through the presenter from createPresenter. Results come back
 * through the show methods, which fill the product, repayment, total-loan and agriculture
 * sections. status picks one of three layouts for the product section, changing the step view,
 * labels and which rows are hidden. The repayment list opens collapsed to seven rows with a toggle
 * to show all, and pull-to-refresh repeats the same load. Taps open the product detail screen or
 * web pages whose URLs combine loanId, productType and claimId.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.galdevex.android.activity.base.BankChangeView;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.activity.contract.InvestmentDetailCallback;
import com.galdevex.android.adapter.InvestmentDetailAdapter;
import com.galdevex.android.presenter.InvestmentDetailPresenter;
import com.galdevex.android.presenter.base.BasePresenter;
import com.galdevex.android.presenter.impl.InvestmentDetailPresenterImpl;
import com.galdevex.android.entity.Agriculture;
import com.galdevex.android.entity.Product;
import com.galdevex.android.entity.RegularAssetProduct;
import com.galdevex.android.entity.Repayment;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.view.InvestmentStepMode;
import com.galdevex.android.view.InvestmentStepView;
import com.quariro.util.ViewUtils;
import com.quariro.ui.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class InvestmentDetailsActivity extends BaseActivity implements
    PullToRefreshBase.OnRefreshListener<ScrollView>, BankChangeView, InvestmentDetailCallback{
    @BindView(R.id.mInvestmentStepView)
    InvestmentStepView mInvestmentStepView;
    @BindView(R.id.mPullRefreshScrollView)
    PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.mListView)
    ScrollListView mListView;
    @BindView(R.id.mMoreTv)
    TextView mMoreTv;
    @BindView(R.id.mMoreLine)
    View mMoreLine;
    @BindView(R.id.mArrow_iv)
    ImageView mArrow_iv;
    @BindView(R.id.invest_back_r)
    RelativeLayout invest_back_r;
    @BindView(R.id.invest_line)
    View invest_line;
    @BindView(R.id.invest_line1)
    View invest_line1;

    @BindView(R.id.mPreInterestStatesTv)
    TextView mPreInterestStatesTv;
    @BindView(R.id.mNubTimeRl)
    RelativeLayout mNubTimeRl;
    @BindView(R.id.mInvestDetailRl)
    RelativeLayout mInvestDetailRl;
    @BindView(R.id.mInvestV)
    View mInvestV;
    @BindView(R.id.invest_rl)
    RelativeLayout invest_rl;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.rate_tv)
    TextView rate_tv;
    @BindView(R.id.rate_moth_tv)
    TextView rate_moth_tv;
    @BindView(R.id.couponAmount_tv)
    TextView couponAmount_tv;
    @BindView(R.id.explain_tv)
    TextView explain_tv;

    @BindView(R.id.invest_principal_tv)
    TextView invest_principal_tv;
    @BindView(R.id.received_principal_tv)
    TextView received_principal_tv;
    @BindView(R.id.collect_interest_tv)
    TextView collect_interest_tv;
    @BindView(R.id.income_state_tv)
    TextView income_state_tv;
    @BindView(R.id.explain_interest_tv)
    TextView explain_interest_tv;
    @BindView(R.id.line)
    View line;

    @BindView(R.id.mReceivedTv)
    TextView mReceivedTv;
    /**
     * Holds the full list from the last showRepayments. moreOnClick switches the adapter between
     * this list and its first seven entries.
     */
    private List<Repayment> repaymentList;
    /**
     * True while only the first seven repayments are shown. showRepayments resets it for a long
     * list, and moreOnClick flips it after each toggle.
     */
    private boolean isCollapsed = true;

    @BindView(R.id.agriculture_rl)
    RelativeLayout agriculture_rl;
    @BindView(R.id.agriculture_v)
    View agriculture_v;
    @BindView(R.id.bidTitle_tv)
    TextView bidTitle_tv;
    @BindView(R.id.id_tv)
    TextView id_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;


    @BindView(R.id.load_project_rl)
    RelativeLayout load_project_rl;
    @BindView(R.id.load_money_tv)
    TextView load_money_tv;

    @BindView(R.id.mCardLl)
    LinearLayout mCardLl;


    @BindView(R.id.total_loans_tv)
    TextView total_loans_tv;
    @BindView(R.id.more_ll)
    LinearLayout more_ll;
    @BindView(R.id.mLoadValeLl)
    LinearLayout mLoadValeLl;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mLoadNameLl)
    LinearLayout mLoadNameLl;
    @BindView(R.id.mLoadIdLl)
    LinearLayout mLoadIdLl;

    @BindView(R.id.mLoan_item_rl)
    RelativeLayout mLoan_item_rl;

    /**
     * Set from the intent in initArgsAndViews and then read by the load calls, the URLs and
     * productTypeClick. showProduct calls equals on status and productType, so it expects both to
     * be non-null.
     */
    private int loanId;
    private int claimId;
    private String productType;
    private String status;
    @Override
    protected BasePresenter createPresenter() {
        // Goes through createDetailPresenter so a subclass can change the presenter by overriding
        // that one method. initSdkConfig and onRefresh cast the result to
        // InvestmentDetailPresenter, so any override must return one.
        return createDetailPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investment_details);
        ButterKnife.bind(this);

        setTitle(getString(R.string.title_activity_Investment_detail));
        setSubtitle(getString(R.string.title_introduction));
        // Arguments must be read before initSdkConfig, because it passes claimId, status and
        // productType.
        initArgsAndViews();
        initSdkConfig();
        attachView(this);
    }
    private void initArgsAndViews() {
        Intent i = getIntent();
        // getInt gives 0 for a missing loanId or claimId, while getStringExtra gives null for a
        // missing productType or status.
        loanId = i.getExtras().getInt("loanId");
        claimId=i.getExtras().getInt("claimId");
        productType = i.getStringExtra("productType");
        status = i.getStringExtra("status");
        mPullRefreshScrollView.setOnRefreshListener(this);
        // The header is inflated with no parent and added before refreshRepaymentList sets the
        // adapter, an order that older ListView versions require for headers.
        View headerView = getLayoutInflater().inflate(R.layout.view_investment_detail_header, null);
        mListView.addHeaderView(headerView);
        // 去掉ListView的分隔线
        mListView.setDivider(null);
    }

    protected InvestmentDetailPresenter createDetailPresenter() {
        return new InvestmentDetailPresenterImpl();
    }

    /**
     * Sends claimId, status and productType with the load. loanId is not part of the request and
     * is only used for the product screen and the web URLs.
     */
    @Override
    protected void initSdkConfig() {
        ((InvestmentDetailPresenter) getPresenter()).loadDetail(claimId,status,productType);
    }

    @Override
    public void finishRefresh() {
        // Stops the pull-to-refresh indicator that a pull started; without this call it stays
        // showing after a reload.
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void showProduct(RegularAssetProduct product) {
        title.setText(product.loanTitle);
        rate_moth_tv.setText(product.term+getString(R.string.month));
        // The rates are scaled by 100 before one-decimal formatting, so 0.085 becomes 8.5.
        // interestRaise is scaled the same way and shown with a leading "+".
        rate_tv.setText( MoneyFormatter.formatOneDecimal(product.annualrate * 100));
        // A raise of zero or less hides the coupon label.
        if(product.interestRaise>0){
            couponAmount_tv.setText("+"+MoneyFormatter.formatOneDecimal(product.interestRaise * 100));
            couponAmount_tv.setVisibility(View.VISIBLE);
        }else{
            couponAmount_tv.setVisibility(View.GONE);
        }
        explain_tv.setText(product.repayment);
        invest_principal_tv.setText(MoneyFormatter.formatMoney(product.principal));
        received_principal_tv.setText(MoneyFormatter.formatMoney(product.preInterest));
        collect_interest_tv.setText(MoneyFormatter.formatMoney(product.preInvestmentProfit));
        mInvestmentStepView.setDates(product.purchaseDate,product.firstInterestDate,product.endInterestDate);

        if(product.isNewbie){
            type_tv.setText(getString(R.string.title_label_1));
            type_tv.setVisibility(View.VISIBLE);
        }else{
            type_tv.setVisibility(View.GONE);
        }

        // The three status checks are separate ifs, not else-ifs. A status that is none of HKZ,
        // DQX or YJQ gets only the common fields above, and the step view and labels keep their
        // layout state.
        if (status.equals("HKZ")) {//还款中
            income_state_tv.setText(R.string.product_item_status_hkz);
            mInvestmentStepView.setStep(InvestmentStepMode.SECONDS_STEPS);
            // The loan statement row is shown only for productType FQL, in this branch and in YJQ.
            // The DQX branch leaves it as it is.
            if (productType.equals("FQL")) {
                mLoan_item_rl.setVisibility(View.VISIBLE);
            } else {
                mLoan_item_rl.setVisibility(View.GONE);
            }
        }

        // In DQX the repayment list, toggle, agriculture and loan sections, both divider lines and
        // the received-principal row are hidden. collect_interest_tv is reused for preInterest
        // under the plan_cumulative_earnings label, replacing the preInvestmentProfit value set
        // above.
        if (status.equals("DQX")) {//待起息
            mInvestmentStepView.setStep(InvestmentStepMode.FIRST_STEPS);
            income_state_tv.setText(R.string.product_item_status_dqx);
            invest_back_r.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
            explain_interest_tv.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            more_ll.setVisibility(View.GONE);
            load_project_rl.setVisibility(View.GONE);
            agriculture_rl.setVisibility(View.GONE);
            agriculture_v.setVisibility(View.GONE);
            invest_line1.setVisibility(View.GONE);
            invest_line.setVisibility(View.GONE);
            mPreInterestStatesTv.setText(R.string.plan_cumulative_earnings);
            collect_interest_tv.setText(MoneyFormatter.formatMoney(product.preInterest));
            mReceivedTv.setVisibility(View.GONE);
            received_principal_tv.setVisibility(View.GONE);
            showExpiredState();
        }

        // YJQ swaps collect_interest_tv to actInterest under the amount_paid label, overwriting
        // the earlier preInvestmentProfit value, and hides the received-principal row.
        if (status.equals("YJQ")) {//已结清
            income_state_tv.setText(R.string.product_item_status_yjq);
            mInvestmentStepView.setStep(InvestmentStepMode.THIRD_STEPS);
            mPreInterestStatesTv.setText(R.string.amount_paid);
            collect_interest_tv.setText(MoneyFormatter.formatMoney(product.actInterest));
            mReceivedTv.setVisibility(View.GONE);
            received_principal_tv.setVisibility(View.GONE);
            if (productType.equals("FQL")) {
                mLoan_item_rl.setVisibility(View.VISIBLE);
            } else {
                mLoan_item_rl.setVisibility(View.GONE);
            }
        }
    }





    /**
     * Before interest starts the holding has no investment detail yet; its row and divider go.
     */
    final void showExpiredState() {
        mInvestDetailRl.setVisibility(View.GONE);
        mInvestV.setVisibility(View.GONE);
    }

    @Override
    public void showTotalLoans(double totalLoans) {
        total_loans_tv.setText(MoneyFormatter.formatMoney(totalLoans));
    }
    @Override
    public void showRepayments(List<Repayment> repaymentList) {
        // Keeps the whole list for moreOnClick. What is shown is either this list or subList(0,
        // 7), which is a view backed by it, not a copy.
        this.repaymentList = repaymentList;
        List<Repayment> defaultShowList = new ArrayList<>();
        // For example, 10 repayments show entries 0 to 6 with the look_for_more label and a down
        // arrow. Seven or fewer, or null, go to the adapter unchanged and the toggle is hidden.
        if (repaymentList != null && repaymentList.size() > 7) {//超过7条时只显示前7条
            defaultShowList = repaymentList.subList(0, 7);
            isCollapsed = true;
            refreshRepaymentList(defaultShowList);//刷新页面的数据
            mMoreTv.setText(getString(R.string.look_for_more));
            mArrow_iv.setBackgroundResource(R.drawable.arrow_down);
            // In DQX the toggle stays hidden even for a long list, consistent with showProduct
            // hiding more_ll for that status.
            if (!"DQX".equals(status)) {
                more_ll.setVisibility(View.VISIBLE);
            }
        } else {
            refreshRepaymentList(repaymentList);
            more_ll.setVisibility(View.GONE);
        }
    }
    /**
     * Created on the first refresh and reused afterwards, so mListView keeps one adapter whose
     * data is replaced.
     */
    InvestmentDetailAdapter adapter;
    /**
     * The height adjustment comes last, so it measures the rows just handed to the adapter.
     */
    private void refreshRepaymentList(List<Repayment> repaymentList) {
        if (adapter == null) {
            adapter = new InvestmentDetailAdapter(context, repaymentList);
            mListView.setAdapter(adapter);
        } else {
            adapter.setData(repaymentList);
            adapter.notifyDataSetChanged();
        }

        ViewUtils.setListViewHeightBasedOnChildren(mListView);
    }

    @Override
    public void showAgriculture(Agriculture agriculture) {
        if (agriculture == null) {//没有农户信息时隐藏
            agriculture_rl.setVisibility(View.GONE);
            load_project_rl.setVisibility(View.GONE);
            load_project_rl.setVisibility(View.GONE);
            agriculture_v.setVisibility(View.GONE);
        } else {
            // Only the texts are filled here. Nothing is made visible again, so sections hidden by
            // an earlier null or by the DQX layout stay hidden.
            bidTitle_tv.setText(agriculture.title);
            id_tv.setText(agriculture.idCardNo);
            address_tv.setText(agriculture.city);
            load_money_tv.setText(MoneyFormatter.formatPlain(agriculture.amount));
            name_tv.setText(agriculture.userName);
        }
    }

    @OnClick(R.id.invest_rl)
    public void productTypeClick(View view) {
        // The product name is read from the title view's current text, so a tap before showProduct
        // runs passes whatever the layout shows.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        Product product = new Product();
        product.name = title.getText().toString();//产品名称
        product.productType = productType;
        // productId takes loanId, not claimId.
        product.productId = loanId;

        intent.putExtra("product", product);
        startActivity(intent);

        trackEvent("W64");
    }

    /**
     * 查看更多/收起
     */
    @OnClick(R.id.more_ll)
    public void moreOnClick(View view) {
        // The toggle is visible only after showRepayments found more than seven entries, which is
        // what keeps subList(0, 7) in bounds here. The flag flips only after the list, label and
        // arrow have changed.
        if(isCollapsed){//全部展开
            refreshRepaymentList(repaymentList);
            mMoreTv.setText(getString(R.string.btn_pack_up));
            mArrow_iv.setBackgroundResource(R.drawable.arrow_up);
            trackEvent("W66");
        }else{//部分展开
            List<Repayment> defaultShowList = new ArrayList<>();
            if (repaymentList != null) defaultShowList = repaymentList.subList(0, 7);

            refreshRepaymentList(defaultShowList);
            mMoreTv.setText(getString(R.string.look_for_more));
            mArrow_iv.setBackgroundResource(R.drawable.arrow_down);
            trackEvent("W65");
        }
        isCollapsed = !isCollapsed;
    }

    /**
     * Reloads with the same intent arguments as the first load; finishRefresh is what stops the
     * indicator this pull started.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        ((InvestmentDetailPresenter) getPresenter()).loadDetail(claimId,status,productType);
    }

    @Override
    public void openInvestProtocol() {
        Intent i = new Intent(context, WebViewActivity.class);
        // With loanId 12, productType FQL and claimId 34, the path is
        // /html_my/my_investProtocal.html?productId=12&productType=FQL&claimId=34 before it goes
        // to UrlUtils.getUrl.
        i.putExtra("url", UrlUtils.getUrl("/html_my/my_investProtocal.html?productId=" + loanId + "&productType=" + productType+"&claimId="+claimId));
        startActivity(i);
        trackEvent("W63");
    }

    @OnClick(R.id.mLoan_item_rl)
    public void loanItemOnClick(View view) {
        trackEvent("W67");
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra("title", getString(R.string.loan_statment));
        // The keys differ from the protocol URL's: the same values give
        // /html_my/my_investDetailList.html?id=12&type=FQL&claimid=34, with claimid in lower case.
        i.putExtra("url", UrlUtils.getUrl("/html_my/my_investDetailList.html?" + "id=" + loanId + "&type=" + productType+"&claimid="+claimId));
        startActivity(i);
    }

}
