/*
 * Shows the header of a product detail screen: it loads one bid's detail from the server and fills
 * the bound views from the response. newInstance stores the bid, and createContentView binds the
 * views, hooks up pull-to-refresh and uses bidType to choose the endpoint. onActivityCreated calls
 * retryLoad, while a refresh pull and reload both call loadData, which queues a request with a
 * ProductDetailLoadCallback built around this fragment. fillDetail reads detailData, sets texts
 * and visibilities, posts pdpr while funding is under 100 percent, and passes detailData to the
 * host, which it casts to ProductDetailActivity.
 */
package com.galdevex.android.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.galdevex.android.R;
import com.galdevex.android.activity.ProductDetailActivity;
import com.galdevex.android.fragment.base.BaseFragment;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.HorizontalProgressBar;
import com.galdevex.android.view.LabelView;
import com.galdevex.android.view.RewardView;
import com.galdevex.android.view.verticalslide.PullToRefreshDragScrollView;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;
import com.quariro.util.ViewUtils;

/**
 * 专区和散标界面的头部
 */
public class ProductDetailFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ScrollView> {

    // UI
    @Bind(2131624441)
    RelativeLayout mDetailBgRl;
    @Bind(2131624065)
    TextView mTitleTv;
    @Bind(2131624442)
    TextView mTypeTv;
    @Bind(2131624443)
    LinearLayout mDynamicStatusLl;
    @Bind(2131624444)
    RewardView mRewardRv;
    @Bind(2131624445)
    ImageView mActivityIconIv;
    @Bind(2131624446)
    TextView mMinInvestTv;
    @Bind(2131624160)
    TextView mPeriodTv;
    @Bind(2131624449)
    TextView mLoanAmountTv;
    @Bind(2131624158)
    TextView mRateTv;
    @Bind(2131624452)
    LabelView mPaymentMethodLv;
    @Bind(2131624453)
    LabelView mClaimTransferLv;
    @Bind(2131624454)
    LabelView mStartInterestLv;
    @Bind(2131624455)
    View mStartInterestLine;
    @Bind(2131624460)
    TextView mBuyConditionTimeTv;
    @Bind(2131624463)
    LabelView mGuaranteeMethodLv;
    @Bind(2131624451)
    HorizontalProgressBar mProgressHpb;
    @Bind(2131624156)
    TextView mRemainAmountTv;
    @Bind(2131624458)
    LinearLayout mNewCountRl;
    @Bind(2131624461)
    TextView mBuyConditionTv;
    @Bind(2131624354)
    PullToRefreshDragScrollView mPullRefreshScrollview;

    // DATA
    BaseResult detailData;
    /**
     * Set by newInstance or restored in onCreate. loadData reads its bidId and createContentView
     * its bidType, so neither can run while it is null.
     */
    private BaseResult bidData;
    /**
     * True when bidType is below 3. It selects the uProjectDetail endpoint in loadData and the
     * start-interest, new-user and user buy-condition views in fillDetail. It is only ever set to
     * true, in createContentView.
     */
    private boolean isUserDetail;

    @SuppressWarnings("UnusedDeclaration")
    public static ProductDetailFragment newInstance(BaseResult data) {
        ProductDetailFragment pdf = new ProductDetailFragment();
        pdf.bidData = data;
        return pdf;
    }

    @Override
    public void loadData() {

        RequestParams requestParams = RequestUtils.buildRequestParams();
        requestParams.addQueryParam("bidId", bidData.getString("bidId"));
        String url = isUserDetail ? "json/uProjectDetail.htm" : "json/projectDetail.htm";
        HttpClient2.enqueueRequest(RequestUtils.buildUrl(url), requestParams, new ProductDetailLoadCallback(this), this);
    }

    @Override
    protected void reload() {
        // A reload repeats the full request and reuses nothing from the last response.
        loadData();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View createContentView(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.fragment_product_detail, null);
        // Fills the @Bind fields through ProductDetailFragment$$ViewBinder, so it must come before
        // any use of those fields below.
        ButterKnife.bind(this, v);
        // 下拉刷新
        mPullRefreshScrollview.setOnRefreshListener(this);
        // Any bidType below 3, for example 2, marks a user detail; 3 and above leave isUserDetail
        // false.
        if (bidData.getInt("bidType") < 3) {
            isUserDetail = true;
        }

        int containerWidth = ViewUtils.getScreenWidth(context);
        // Keeps a 720:421 width-to-height ratio using integer division: a screen 1080 pixels wide
        // gives 1080 * 421 / 720 = 631.5, truncated to 631.
        int containerHeight = containerWidth * 421 / 720;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(containerWidth, containerHeight);
        mDetailBgRl.setLayoutParams(params);
        return v;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written in onSaveInstanceState. Without it, bidData stays as
        // set by newInstance.
        if (savedInstanceState != null && savedInstanceState.containsKey("ProductDetailFragment:data")) {
            bidData = (BaseResult) savedInstanceState.getSerializable("ProductDetailFragment:data");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        retryLoad();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // This is written before super.onSaveInstanceState, under the same key that onCreate
        // checks.
        outState.putSerializable("ProductDetailFragment:data", bidData);
        super.onSaveInstanceState(outState);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        loadData();
    }

    /**
     * Created on the thread that constructs the fragment, so runnables posted to it run on that
     * thread's looper.
     */
    Handler handler = new Handler();

    /**
     * Built with this fragment, posted by fillDetail when progress is below 100, and removed in
     * onDestroyView.
     */
    Runnable pdpr = new ProductDetailProgressRunnable(this);

    /**
     * Whole percent of the loan already raised, computed in fillDetail from loanAmount and
     * remainAmount.
     */
    int progress;

    int currentProgress;

    /**
     * Reads bidDetail out of detailData, so detailData must hold a response before this runs. Each
     * branch sets visibility both ways because every refresh refills the same views, and a view
     * hidden by one response must show again for the next.
     */
    final void fillDetail() {
        BaseResult detail = detailData.getResult("bidDetail");
        mTitleTv.setText(detail.getString("bidTitle"));

        // 设置总的类型
        String region = detail.getString("region");
        // Only the region XSQ shows the type label. The same check also gates the new-user count
        // further down.
        if (region.equals("XSQ")) {
            mTypeTv.setVisibility(View.VISIBLE);
        } else {
            mTypeTv.setVisibility(View.GONE);
        }

        // 是否有加息
        double interestRaise = detail.getDouble("interestRaise");
        // A positive interestRaise shows the reward badge with the signed percent; zero or a
        // negative value hides it.
        if (interestRaise > 0) {
            mRewardRv.setVisibility(View.VISIBLE);
            mRewardRv.setText(MoneyFormatter.formatSignedPercent(interestRaise));
        } else {
            mRewardRv.setVisibility(View.GONE);
        }

        // activity icon
        String activityIcon = detail.getString("activityIcon");
        boolean isActivity = detail.getBoolean("activityOpen");
        // The icon shows only when the activity is open and an icon path exists.
        // RequestUtils.buildUrl joins the path to the base URL before Glide loads it.
        if (isActivity && !TextUtils.isEmpty(activityIcon)) {
            mActivityIconIv.setVisibility(View.VISIBLE);
            Glide.with(context).load(RequestUtils.buildUrl(activityIcon)).into(mActivityIconIv);
        } else {
            mActivityIconIv.setVisibility(View.GONE);
        }

        // 收益率
        String rate = detail.getString("rate");
        if (!TextUtils.isEmpty(rate)) {
            // The last character of rate is dropped before parsing, so rate must end in exactly
            // one non-numeric character: "8.5%" is parsed as 8.5 and then reformatted.
            rate = MoneyFormatter.formatOneDecimalPercent(Double.parseDouble(rate.substring(0, rate.length() - 1)));
        }
        // A null rate becomes an empty string, so the span is skipped and the text view is
        // cleared.
        SpannableString strRate = new SpannableString(rate == null ? "" : rate);
        if (strRate.length() > 0) {
            // The larger size covers every character except the last: for a formatted rate of n
            // characters the span runs from 0 to n - 1.
            strRate.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.product_rate_size)), 0, strRate.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mRateTv.setText(strRate);

        // 起投资金
        String minInvestAmount = detail.getString("minInvestAmount");
        mMinInvestTv.setText(String.format(getString(R.string.txt_product_min_invest), minInvestAmount));

        // 投资期限
        mPeriodTv.setText(detail.getString("period"));

        // 募集资金
        double loanAmount = detail.getDouble("loanAmount");
        mLoanAmountTv.setText(MoneyFormatter.formatAmountWithUnit(loanAmount));

        // 剩余资金，进度条
        double remainAmount = detail.getDouble("remainAmount");

        String remain = MoneyFormatter.formatPlain(remainAmount);
        double dQuota = detail.getDouble("quota");
        String remainStr;

        // A positive quota selects the format string that takes the formatted quota as a second
        // argument; otherwise only the remaining amount is inserted.
        if (dQuota > 0) {
            String quota = MoneyFormatter.formatAmountWithUnit(dQuota);
            remainStr = String.format(getString(R.string.txt_product_remain_amount_quota), remain, quota);
        } else {
            remainStr = String.format(getString(R.string.txt_product_remain_amount), remain);
        }

        SpannableString strRemain = new SpannableString(remainStr);
        int color = getResources().getColor(R.color.qhb_text);
        // Colors the first remain.length() + 1 characters of remainStr. With a remain of 6
        // characters, indices 0 to 6 are colored.
        strRemain.setSpan(new ForegroundColorSpan(color), 0, remain.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mRemainAmountTv.setText(strRemain);

        // 未满 100 时交给 runnable 处理进度
        progress = (int) ((loanAmount - remainAmount) / loanAmount * 100 + 1e-6);
        if (progress < 100) {
            handler.post(pdpr);
        } else {
            // At 100 or above the bar is set directly and pdpr is not posted.
            mProgressHpb.setProgress(progress);
        }

        // 还款方式
        mPaymentMethodLv.setValue(detail.getString("paymentMethodName"));

        // 转让状态
        boolean enableClaim = detail.getBoolean("claimTransfer");
        if (enableClaim) {
            SpannableString strEnable = new SpannableString(String.format(getString(R.string.txt_product_claim_enable)));
            // Only the first two characters of the enabled text are colored blue, so the string
            // resource must be at least two characters long.
            strEnable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.qh_blue)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mClaimTransferLv.setValue(strEnable);
        } else {
            mClaimTransferLv.setValue(getString(R.string.txt_product_claim_disable));
        }

        // bidType 小于 3 时
        if (isUserDetail) {
            mStartInterestLv.setVisibility(View.VISIBLE);
            mStartInterestLine.setVisibility(View.VISIBLE);
            mStartInterestLv.setLabel(getString(R.string.txt_product_start_interest));
            mStartInterestLv.setValue(detail.getString("startInterestDay"));

            // 新手专区，赋值
            int newCount = detail.getInt("newcount");
            // The new-user count row needs both the XSQ region and a positive newcount; a count of
            // 0 hides it.
            if (region.equals("XSQ") && newCount > 0) {
                mNewCountRl.setVisibility(View.VISIBLE);
                mBuyConditionTimeTv.setText(newCount + "");
            } else {
                mNewCountRl.setVisibility(View.GONE);
            }

            // 投资条件
            mBuyConditionTv.setText(String.format(getString(R.string.txt_product_buy_condition_user), minInvestAmount));
        } else {
            // A non-user detail hides all three user-only views, including mNewCountRl, so none
            // stays visible from earlier data.
            mStartInterestLv.setVisibility(View.GONE);
            mStartInterestLine.setVisibility(View.GONE);
            mNewCountRl.setVisibility(View.GONE);
            mBuyConditionTv.setText(String.format(getString(R.string.txt_product_buy_condition_common), minInvestAmount));
        }

        // 保障方式
        mGuaranteeMethodLv.setValue(detail.getString("guaranteeMethod"));

        // 额外信息
        ((ProductDetailActivity) getActivity()).updateProductInfo(detailData);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any pending pdpr post so that it does not run after this fragment's view is
        // destroyed.
        handler.removeCallbacks(pdpr);
    }
}
