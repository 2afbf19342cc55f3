/*
 * Acts as the view for a ProductPresenter. loadData asks the presenter for products, and the
 * HomeView show and post methods fill a banner pager, a logged-in or logged-out summary, and a
 * stack of newbie, current and regular regions inflated into mDynamicLl. clearDynamicViews empties
 * that stack and each show method appends one region, so showProducts needs showRegular first and
 * the open-time methods need showCurrent first. Reloads come from pull-to-refresh, retryLoad and
 * EventBus ResultEvents. releaseResources stops the pager, both timers and the progress helper
 * before unbinding.
 */
package com.galdevex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.galdevex.android.R;
import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.activity.MyAssetActivity;
import com.galdevex.android.activity.ProductActivity;
import com.galdevex.android.activity.ProductDetailActivity;
import com.galdevex.android.activity.TradeDetailActivity;
import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.activity.contract.HomeView;
import com.galdevex.android.adapter.BannerAdapter;
import com.galdevex.android.adapter.ProductAdapter;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.data.DataStore;
import com.galdevex.android.common.ProductRegion;
import com.galdevex.android.entity.Account;
import com.galdevex.android.entity.Banner;
import com.galdevex.android.entity.Current;
import com.galdevex.android.entity.Newbie;
import com.galdevex.android.entity.PlatformData;
import com.galdevex.android.entity.Product;
import com.galdevex.android.entity.Regular;
import com.galdevex.android.entity.SpreadInfo;
import com.galdevex.android.fragment.base.BaseFragment;
import com.galdevex.android.presenter.ProductPresenter;
import com.galdevex.android.presenter.base.BasePresenter;
import com.galdevex.android.presenter.impl.ProductPresenterImpl;
import com.galdevex.android.utils.BannerEvent;
import com.galdevex.android.utils.LoadingEvent;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.PlatformEvent;
import com.galdevex.android.utils.ProductView;
import com.galdevex.android.utils.RefreshHelper;
import com.galdevex.android.utils.ResultEvent;
import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.utils.StringUtils;
import com.galdevex.android.view.HomeShareMoneyDialog;
import com.galdevex.android.view.LoopViewPager;
import com.galdevex.android.view.NewbieProgress;
import com.galdevex.android.view.verticalslide.PullToRefreshDrawerDragScrollView;
import com.quariro.data.BaseResult;
import com.quariro.util.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeProductFragment extends BaseFragment implements HomeView,
        PullToRefreshBase.OnRefreshListener<ScrollView>, ProductView {

    // banner height is half of the screen width
    private static final int TOTAL_HEIGHT_PCNT = 320;
    /**
     * Multiplied before dividing in createContentView, because 320 / 640 alone is 0 in integer math. For
     * example, a 1080 px wide screen gives 1080 * 320 / 640 = 540 px.
     */
    private static final int TOTAL_WIDTH_PCNT = 640;
    /**
     * These ten views are set by the ButterKnife.bind in createContentView and nulled when
     * releaseResources unbinds, so code that may run after release must check them.
     */
    @BindView(R.id.loopViewPager)
    LoopViewPager mLoopViewPager;
    @BindView(R.id.ll_dynamic)
    LinearLayout mDynamicLl;
    @BindView(R.id.tv_yesterday_earn)
    TextView mYesterdayEarnTv;
    @BindView(R.id.tv_available_amount)
    TextView mAvailableAmountTv;
    @BindView(R.id.tv_total_turnover)
    TextView mTotalTurnoverTv;
    @BindView(R.id.tv_newbie_bonus)
    TextView mNewbieBonusTv;
    @BindView(R.id.cb_view)
    CheckBox mViewCb;
    @BindView(R.id.pr_drag_scroll_view)
    PullToRefreshDrawerDragScrollView mPullRefreshScrollView;
    @BindView(R.id.ll_login_info)
    LinearLayout mLoginInfoLl;
    @BindView(R.id.ll_not_login_info)
    LinearLayout mNotLoginInfoLl;
    /**
     * Holds the last account shown. viewCheckChange re-renders from it after the hide-amount
     * toggle, so it stays null until showAccount has run once.
     */
    private Account account;
    private RegularRegionView regularRegion;
    /**
     * currentRegion is replaced on each showCurrent. hideOpenTime, showOpenTime, startCountDown
     * and showCloseTime write into whichever region is newest and assume one exists.
     */
    CurrentRegionView currentRegion;
    private NewBieRegionView newBieRegion;
    /**
     * productAdapter is the adapter that onItemClick reads rows from, and it is replaced on every
     * showProducts.
     */
    ProductAdapter productAdapter;
    /**
     * countDownTimer drives the current region's countdown and productCountDownTimer the products'
     * close-time countdown. Each is cancelled before it is replaced and again in releaseResources.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept so that showShareDialog can be retried from a ResultEvent after showSpreadInfo has
     * stored it.
     */
    private SpreadInfo spreadInfo;
    /**
     * Created in createContentView with this fragment passed in. showNewbie starts it and
     * releaseResources releases it.
     */
    private RefreshHelper progressHelper;
    CountDownTimer productCountDownTimer;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    public static HomeProductFragment newInstance() {
        return new HomeProductFragment();
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        // The view is inflated without a parent and bound before any field is used, because
        // setOnRefreshListener and the pager sizing below need the bound views.
        View view = inflater.inflate(R.layout.fragment_home_product, null);
        ButterKnife.bind(this, view);
        mPullRefreshScrollView.setOnRefreshListener(this);
        int screenWidth = ViewUtils.getScreenWidth(mActivity);
        int height = screenWidth * TOTAL_HEIGHT_PCNT / TOTAL_WIDTH_PCNT;
        // RelativeLayout params are used here, so the pager's parent in fragment_home_product is
        // expected to be a RelativeLayout for these sizes to apply.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
                screenWidth, height);
        mLoopViewPager.setLayoutParams(linearParams);
        mLoopViewPager.startAutoScroll();
        // The helper is created here, after the views exist, so that showNewbie can start it.
        progressHelper = new RefreshHelper(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the first product load as soon as the fragment is created, ahead of any
        // pull-to-refresh or retry.
        loadData();
    }

    /**
     * Overridable factory used by getPresenter, where every call returns a new
     * ProductPresenterImpl. loadData and other methods later cast getCurrentPresenter to
     * ProductPresenter.
     */
    protected ProductPresenter createPresenter() {
        return new ProductPresenterImpl();
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // Errors and hideLoading both post a LoadingEvent, with true here and false in
        // hideLoading, for other bus subscribers to react to.
        EventBus.getDefault().post(new LoadingEvent(true));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        EventBus.getDefault().post(new LoadingEvent(false));
    }

    @Override
    public void onRefreshDone() {
        // Ends the pull-to-refresh spinner that onRefresh's reload started.
        mPullRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void showBanners(List<Banner> data) {
        // A null or empty list hides the pager instead of binding an adapter with no pages.
        if (data != null && data.size() > 0) {
            mLoopViewPager.setVisibility(View.VISIBLE);
            // BannerAdapter reads each banner's image from "path" and its link from "url".
            List<BaseResult> banners = new ArrayList<BaseResult>();
            for (Banner banner : data) {
                BaseResult item = new BaseResult();
                item.put("path", banner.picUrl);
                item.put("url", banner.linkUrl);
                item.put("title", banner.title);
                banners.add(item);
            }
            // The page count passed is the size of the banners list, which equals data's size
            // because every banner is copied.
            mLoopViewPager.bindAdapter(new BannerAdapter(mActivity, banners), banners.size());
        } else {
            mLoopViewPager.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAccount(Account account) {
        this.account = account;
        mLoginInfoLl.setVisibility(View.VISIBLE);
        mNotLoginInfoLl.setVisibility(View.GONE);
        // Hidden mode shows the placeholder in grey. Otherwise yesterday's profit and the balance
        // are formatted as money in red with MoneyTextStyle.
        if (DataStore.getInstance().isAmountHidden()) {
            int color = ContextCompat.getColor(mActivity, R.color.grey_unselected);
            mYesterdayEarnTv.setTextColor(color);
            mAvailableAmountTv.setTextColor(color);
            mYesterdayEarnTv.setText(getString(R.string.hidden_amount));
            mAvailableAmountTv.setText(getString(R.string.hidden_amount));
        } else {
            int color = ContextCompat.getColor(mActivity, R.color.red_default);
            mYesterdayEarnTv.setTextColor(color);
            mAvailableAmountTv.setTextColor(color);
            String yesterdayEarn = getString(
                    R.string.yesterday_earn, MoneyFormatter.formatMoney(account.yesterdayProfit));
            mYesterdayEarnTv.setText(StringUtils.applyStyle(mActivity, yesterdayEarn,
                    R.style.MoneyTextStyle));
            mAvailableAmountTv.setText(StringUtils.applyStyle(mActivity,
                    MoneyFormatter.formatMoney(account.balance),
                    R.style.MoneyTextStyle));
        }
        // Keeps the checkbox in step with the stored flag. CompoundButton.setChecked only notifies
        // its listener when the state changes, so calling this from viewCheckChange doesn't loop.
        mViewCb.setChecked(DataStore.getInstance().isAmountHidden());
    }

    @Override
    public void postPlatformSummary(PlatformData platformData) {
        EventBus.getDefault().post(new PlatformEvent(platformData, true));
    }

    @Override
    public void showPlatformSummary(PlatformData platformData, int number) {
        // Logged-out view, the reverse of showAccount's visibility switch, showing platform
        // turnover and the newbie bonus count passed in as number.
        mLoginInfoLl.setVisibility(View.GONE);
        mNotLoginInfoLl.setVisibility(View.VISIBLE);
        mTotalTurnoverTv.setText(StringUtils.formatAmount(mActivity,
                R.string.total_turnover_amount,
                platformData.investmentAmount, R.style.TurnoverTextStyle));
        mNewbieBonusTv.setText(getString(R.string.newbie_bonus, number));
    }

    @Override
    public void clearDynamicViews() {
        // Empties the region stack that showNewbie, showCurrent and showRegular append to. Without
        // it each reload would add another copy of each block.
        if (mDynamicLl.getChildCount() > 0) {
            mDynamicLl.removeAllViews();
        }
    }

    @Override
    public void showNewbie(Newbie newbie) {
        // Each newbie block is a fresh inflation, and newBieRegion points at the latest one, which
        // onNewbieProgress updates.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_home_newbie, null);
        newBieRegion = new NewBieRegionView(view, newbie);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A top margin of fragment_padding separates this block from the one above, and
        // showCurrent and showRegular use the same params.
        linearParams.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.fragment_padding), 0, 0);
        mDynamicLl.addView(view, linearParams);
        newBieRegion.mNewbiePb.setPeriod(newbie.term);
        newBieRegion.mNewbiePb.setRate(newbie.annualrate);
        // Progress is the sold share as a percentage. With fractional division, surplusAmount 250
        // of projectScale 1000 gives (1 - 0.25) * 100 = 75.
        float progress = (float) (1 - newbie.surplusAmount / newbie.projectScale) * 100;
        // The bar isn't set directly here. The value goes to progressHelper, and onNewbieProgress
        // is where the bar's progress is written.
        progressHelper.setProgress(progress).start();
        newBieRegion.mNewbieMoreTv.setText(getString(R.string.more));

        // Each info line is hidden when its text is empty or null, and the text is set either way.
        if (TextUtils.isEmpty(newbie.buyCountStr)) {
            newBieRegion.mNewCountInfoTv.setVisibility(View.GONE);
        } else {
            newBieRegion.mNewCountInfoTv.setVisibility(View.VISIBLE);
        }
        newBieRegion.mNewCountInfoTv.setText(newbie.buyCountStr);
        if (TextUtils.isEmpty(newbie.heightRateStr)) {
            newBieRegion.mRateInfoTv.setVisibility(View.GONE);
        } else {
            newBieRegion.mRateInfoTv.setVisibility(View.VISIBLE);
        }
        newBieRegion.mRateInfoTv.setText(newbie.heightRateStr);
        // The spacer between the two info lines shows only when both are visible. For example, a
        // buy count with no rate text hides it.
        if (newBieRegion.mNewCountInfoTv.getVisibility() == View.VISIBLE
                && newBieRegion.mRateInfoTv.getVisibility() == View.VISIBLE) {
            newBieRegion.mCenterEmptyView.setVisibility(View.VISIBLE);
        } else {
            newBieRegion.mCenterEmptyView.setVisibility(View.GONE);
        }
    }


    @Override
    public void showCurrent(Current current) {
        // Cancels the countdown tied to the previous current block before a new one replaces
        // currentRegion, so only one such countdown runs.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_home_current, null);
        TextView rateTv = (TextView) view.findViewById(R.id.tv_rate);
        currentRegion = new CurrentRegionView(view);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.fragment_padding), 0, 0);
        mDynamicLl.addView(view, linearParams);
        currentRegion.mRateTv.setText(SpannableUtils.styleLastChar(mActivity,
                MoneyFormatter.formatRate(current.annualrate, true),
                R.style.RateTextStyle));
        currentRegion.mMillionProfitTv.setText(StringUtils.applyStyle(mActivity,
                MoneyFormatter.formatMoney(current.millionProfit),
                R.style.MoneyTextStyle));
    }

    @Override
    public void hideOpenTime() {
        // Needs showCurrent to have run, since currentRegion is null until then.
        currentRegion.mOpenTimeTv.setVisibility(View.GONE);
    }

    @Override
    public void showOpenTime(long openTime) {
        currentRegion.mOpenTimeTv.setVisibility(View.VISIBLE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(openTime);
        // The time is read in the device's default time zone. A time with minutes, such as 9:30,
        // uses current_will_be_open2 with (9, 30), while 9:00 uses current_will_be_open with just
        // 9.
        int hour24 = calendar.get(Calendar.HOUR_OF_DAY);
        final int min = calendar.get(Calendar.MINUTE);
        if (min > 0) {
            currentRegion.mOpenTimeTv.setText(getString(R.string.current_will_be_open2, hour24, min));
        } else {
            currentRegion.mOpenTimeTv.setText(getString(R.string.current_will_be_open, hour24));
        }
    }

    @Override
    public void startCountDown(long leftTime) {
        currentRegion.mOpenTimeTv.setVisibility(View.VISIBLE);
        // Ticks every 1000 ms over leftTime, and the started timer is stored so that a later
        // showCurrent or releaseResources can cancel it.
        countDownTimer = new CountDownWrapper(this, leftTime, 1000).start();
    }

    @Override
    public void showCloseTime(long closeTime) {
        currentRegion.mOpenTimeTv.setVisibility(View.VISIBLE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(closeTime);
        // Uses the same hour and minute split as showOpenTime but picks the close strings, so
        // 18:00 gives current_will_be_close with 18.
        int hour24 = calendar.get(Calendar.HOUR_OF_DAY);
        final int min = calendar.get(Calendar.MINUTE);
        if (min > 0) {
            currentRegion.mOpenTimeTv.setText(getString(R.string.current_will_be_close2, hour24, min));
        } else {
            currentRegion.mOpenTimeTv.setText(getString(R.string.current_will_be_close, hour24));
        }
    }

    @Override
    public void showRegular(Regular regular) {
        // Creates regularRegion, which showProducts then fills, so this must run before
        // showProducts.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_home_regular, null);
        regularRegion = new RegularRegionView(view);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.fragment_padding), 0, 0);
        mDynamicLl.addView(view, linearParams);
        regularRegion.mMoreTv.setText(getString(R.string.more));
    }

    @Override
    public void showProducts(List<Product> products) {
        // A new adapter is made on each call and kept in productAdapter, so onItemClick can map a
        // tapped position back to its Product.
        productAdapter = new ProductAdapter(mActivity, products);
        regularRegion.mListView.setAdapter(productAdapter);
        ViewUtils.setListViewHeightBasedOnChildren(regularRegion.mListView);
        regularRegion.mListView.setFocusable(false);

        // The previous product countdown is cancelled first so that refreshes never leave two
        // running. A new one starts only when the presenter reports a close time above 0.
        if (productCountDownTimer != null) {
            productCountDownTimer.cancel();
        }
        if (((ProductPresenter) getCurrentPresenter()).getCloseTime() > 0) {
            productCountDownTimer = new ProductCountDown(this,
                    ((ProductPresenter) getCurrentPresenter()).getCloseTime(), 1000).start();
        }
    }

    @Override
    public void postPlatformDetail(PlatformData platformData) {
        EventBus.getDefault().post(new PlatformEvent(platformData, false));
    }

    @Override
    public void postBannerEvent(Banner banner) {
        EventBus.getDefault().post(new BannerEvent(banner));
    }

    @Override
    public void showSpreadInfo(SpreadInfo spreadInfo) {
        this.spreadInfo = spreadInfo;
        // ResultEvent 1009 is posted only when the stored batch number differs from this one.
        // Storing the new number right after means the same batch posts once.
        if (DataStore.getInstance().getBatchNo() != spreadInfo.batchNo) {
            EventBus.getDefault().post(new ResultEvent(1009));
        }
        DataStore.getInstance().setBatchNo(spreadInfo.batchNo);
        showShareDialog();
    }

    public void showShareDialog() {
        // The dialog shows only while the spread is going, it hasn't been shown, a token is
        // stored, and the host MainActivity is on the home tab with no other dialog showing.
        // getActivity must be a MainActivity or the casts fail.
        if (spreadInfo != null && spreadInfo.isGoing
                && !DataStore.getInstance().isShareDialogShown()
                && !TextUtils.isEmpty(DataStore.getInstance().getToken()) && !((MainActivity) getActivity()).isDialogShowing() && ((MainActivity) getActivity()).isHomeTab()) {
            new HomeShareMoneyDialog(mActivity, spreadInfo.spreadCount)
                    .setRewardListener(new ShareMoneyDialogListener(this)).show();
            // Marking it shown here keeps later attempts, from showSpreadInfo or ResultEvent
            // 10011, from opening it again.
            DataStore.getInstance().setShareDialogShown(true);
        }
    }

    /**
     * Every reload path ends here: onCreate, retryLoad, onRefresh and ResultEvent 10005.
     */
    @Override
    public void loadData() {
        ((ProductPresenter) getCurrentPresenter()).loadProducts();
    }

    @Override
    public void retryLoad() {
        loadData();
    }

    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        if (visible) {
            // mLoopViewPager is checked for null because the unbind in releaseResources clears it.
            if (mLoopViewPager != null) {
                mLoopViewPager.stopAutoScroll();
            }
        } else {
            if (mLoopViewPager != null) {
                mLoopViewPager.startAutoScroll();
            }
        }
    }

    @Override
    public void releaseResources() {
        // Calls the base release first, then stops everything that could still fire: pager
        // auto-scroll, both countdowns and the progress helper. Each is null-checked since it may
        // never have been created.
        super.releaseResources();
        if (mLoopViewPager != null) {
            mLoopViewPager.stopAutoScroll();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (productCountDownTimer != null) {
            productCountDownTimer.cancel();
        }
        if (progressHelper != null) {
            progressHelper.release();
        }
        // Runs last, after the timers and helper that may still touch bound views are stopped.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.iv_new_guide)
    public void onClick(View view) {
        // The guide page opens in WebViewActivity with its path resolved through UrlUtils.getUrl,
        // and the event is tracked after the activity starts.
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.newbie_guide));
        intent.putExtra("url", UrlUtils.getUrl("/html_finance/newGuid.html"));
        startActivity(intent);
        trackEvent("L02");
    }

    /**
     * Both tv_yesterday_earn and iv_yesterday_earn route here, and MyAssetActivity receives
     * selectedIndex 1.
     */
    @OnClick({R.id.tv_yesterday_earn, R.id.iv_yesterday_earn})
    public void yesterdayEarnClick(View view) {
        trackEvent("W04_1");
        Intent intent2 = new Intent(mActivity, MyAssetActivity.class);
        intent2.putExtra("selectedIndex", 1);
        startActivity(intent2);
    }

    /**
     * Both the amount text and its icon open TradeDetailActivity.
     */
    @OnClick({R.id.tv_available_amount, R.id.iv_available_amount})
    public void availableAmountClick(View view) {
        trackEvent("W05_1");
        Intent intent1 = new Intent(mActivity, TradeDetailActivity.class);
        startActivity(intent1);
    }

    @OnCheckedChanged(R.id.cb_view)
    public void viewCheckChange(CompoundButton view, boolean isChecked) {
        // The choice is persisted before re-rendering, since showAccount reads the flag from
        // DataStore rather than from isChecked.
        DataStore.getInstance().setAmountHidden(isChecked);
        showAccount(account);
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        loadData();
    }

    @Subscribe
    public void onResultEvent(ResultEvent resultEvent) {
        // Codes other than these three are ignored. 10012 refreshes only the account through the
        // presenter instead of reloading the page.
        switch (resultEvent.code) {
            case 10005:
                loadData();
                break;
            case 10011:
                showShareDialog();
                break;
            case 10012:
                ((ProductPresenter) getCurrentPresenter()).refreshAccount();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNewbieProgress(float progress) {
        // Ignores progress until showNewbie has created a region.
        if (newBieRegion != null) {
            newBieRegion.mNewbiePb.setProgress(progress);
        }
    }

    /**
     * Wraps one inflated regular block. ButterKnife binds its list and 'more' text, and its
     * handlers use the fragment's mActivity, productAdapter and trackEvent.
     */
    class RegularRegionView {

        @BindView(R.id.listView)
        ListView mListView;
        @BindView(R.id.tv_more)
        TextView mMoreTv;

        public RegularRegionView(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.tv_more)
        public void moreClick(View view) {
            Intent intent1 = new Intent(mActivity, ProductActivity.class);
            // The region extra is the enum's name string, and the other two regions send CURRENT
            // and NEWBIE to the same activity.
            intent1.putExtra("region", ProductRegion.REGULAR.name());
            mActivity.startActivity(intent1);
            trackEvent("X04");
        }

        @OnItemClick(R.id.listView)
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // position indexes productAdapter directly, and the tracked event carries the
            // product's packStatus.
            Product item = productAdapter.getItem(position);
            Intent intent2 = new Intent(mActivity, ProductDetailActivity.class);
            intent2.putExtra("product", item);
            startActivity(intent2);
            trackEvent("X05", item.packStatus);
        }
    }

    /**
     * Wraps one inflated current block, keeping only its three text views as fields.
     */
    class CurrentRegionView {

        @BindView(R.id.tv_rate)
        TextView mRateTv;
        @BindView(R.id.tv_open_time)
        TextView mOpenTimeTv;
        @BindView(R.id.tv_million_profit)
        TextView mMillionProfitTv;

        public CurrentRegionView(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.rl_current)
        public void currentClick(View view) {
            Intent intentCurrent = new Intent(mActivity, ProductActivity.class);
            intentCurrent.putExtra("region", ProductRegion.CURRENT.name());
            mActivity.startActivity(intentCurrent);
            // The event label depends on whether the presenter reports the current product as
            // open.
            trackEvent("X03", ((ProductPresenter) getCurrentPresenter()).isCurrentOpen() ? "QGZ" : "WKS");
        }
    }

    class NewBieRegionView {

        @BindView(R.id.tv_newbie_more)
        TextView mNewbieMoreTv;
        @BindView(R.id.newbie_pb)
        NewbieProgress mNewbiePb;
        @BindView(R.id.v_center_empty)
        View mCenterEmptyView;
        @BindView(R.id.tv_new_count_info)
        TextView mNewCountInfoTv;
        @BindView(R.id.tv_rate_info)
        TextView mRateInfoTv;

        /**
         * The Newbie passed at construction, which newbieClick uses to build a Product.
         */
        private Newbie newbie;

        public NewBieRegionView(View view, Newbie newbie) {
            ButterKnife.bind(this, view);
            this.newbie = newbie;
        }

        @OnClick(R.id.tv_newbie_more)
        public void moreClick(View view) {
            Intent intent2 = new Intent(mActivity, ProductActivity.class);
            intent2.putExtra("region", ProductRegion.NEWBIE.name());
            mActivity.startActivity(intent2);
            trackEvent("X01");
        }

        @OnClick(R.id.ll_newbie)
        public void newbieClick(View view) {
            // Builds a minimal Product from the newbie's name, bdid and productType, flagged
            // isNewbie, so ProductDetailActivity gets the same 'product' extra as a regular row.
            Product product = new Product();
            product.name = newbie.name;
            product.productId = newbie.bdid;
            product.productType = newbie.productType;
            product.isNewbie = true;
            Intent intent = new Intent(mActivity, ProductDetailActivity.class);
            intent.putExtra("product", product);
            startActivity(intent);
            trackEvent("X02");
        }
    }
}
