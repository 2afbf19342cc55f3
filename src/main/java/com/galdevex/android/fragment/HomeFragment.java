/*
 * Shows the home screen: a pull-to-refresh list of bids under a header that holds an
 * auto-scrolling advert pager, investor and investment totals, and a buy panel. createContentView
 * inflates the list and header and registers the listener objects, and loadData queues the
 * home-page request handled by HomeDataCallback. showHeaderData fills the header and then calls
 * refreshBuyState, which picks either a buy button or a countdown panel from the cached homeData
 * result. showBidList fills or updates the bid adapter. The countdown timer and the advert
 * auto-scroll are shared state that refreshBuyState, onHiddenChanged and onDestroy stop or
 * restart.
 */
package com.galdevex.android.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.adapter.BannerAdapter;
import com.galdevex.android.adapter.HomeBidAdapter;
import com.galdevex.android.fragment.base.BaseFragment;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.utils.SupportUtils;
import com.galdevex.android.view.LoopViewPager;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;
import com.quariro.util.DateUtils;
import com.quariro.util.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {
    SparseArray<Long> timestamps = new SparseArray<Long>();

    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    HomeBidAdapter bidAdapter;
    @BindString(R.string.txt_current_open_buy)
    String txt_current_open_buy;

    Handler handler = new CountDownHandler(this);
    /**
     * Last home-page result. refreshBuyState and the countdown and buy helpers read every value
     * from here, so it must be set before showHeaderData runs.
     */
    BaseResult homeData;
    View headerView;
    private LoopViewPager advertPager;
    private TextView openPriceText;
    private TextView rateText;
    private RelativeLayout advertLayout;
    private LinearLayout buyStatusLayout;
    private ImageView closeIcon;
    private Button buyButton;
    private ImageView openIcon;
    private ImageView statusIcon;
    TextView openTimeText;
    /**
     * Only one countdown runs at a time: refreshBuyState cancels this before a new one may start,
     * and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    boolean hasLoaded;
    private TextView registerNumberText;
    private TextView investmentAmountText;

    private View createHeaderView() {
        headerView = LayoutInflater.from(context).inflate(R.layout.fragment_home_header, null);
        advertPager = (LoopViewPager) headerView.findViewById(R.id.viewPage);
        int screenWidth = ViewUtils.getScreenWidth(context);
        // Keeps the pager at a 2:1 width-to-height ratio, e.g. a 1080 px wide screen gives 1080 *
        // 320 / 640 = 540 px. Multiplying before dividing keeps integer precision.
        int advertItemImageHeight = screenWidth * 320 / 640; // for w:640, h:320
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, advertItemImageHeight);
        advertPager.setLayoutParams(params);
        // Auto-scroll starts as soon as the header is built; onHiddenChanged and onDestroy are
        // what stop it.
        advertPager.startAutoScroll();
        openPriceText = (TextView) headerView.findViewById(R.id.open_price_text);
        rateText = (TextView) headerView.findViewById(R.id.rate_text);
        advertLayout = (RelativeLayout) headerView.findViewById(R.id.advert_layout);
        advertLayout.setOnClickListener(new HomeBannerClickListener(this));
        buyStatusLayout = (LinearLayout) headerView.findViewById(R.id.buy_status_layout);
        closeIcon = (ImageView) headerView.findViewById(R.id.close_icon);
        openTimeText = (TextView) headerView.findViewById(R.id.open_time_text);
        buyButton = (Button) headerView.findViewById(R.id.start_buy_btn);
        buyButton.setOnClickListener(new HomeEmptyClickListener(this));
        openIcon = (ImageView) headerView.findViewById(R.id.open_icon);
        statusIcon = (ImageView) headerView.findViewById(R.id.status_icon);
        registerNumberText = (TextView) headerView.findViewById(R.id.register_number_text);
        investmentAmountText = (TextView) headerView.findViewById(R.id.investment_amount_text);
        return headerView;
    }

    /**
     * Chooses the header's lower panel. Buy state is shown only when a current batch exists, its
     * Status is "MJZ", its SurplusAmount is above zero, and the user is VIP or it is buy time.
     * Every other case falls back to the countdown panel.
     */
    private void refreshBuyState() {
        // Cancelled first so that a timer from an earlier refresh cannot keep updating the panel
        // after the state changes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        BaseResult rateData = homeData.getResult("rate");
        if (rateData != null) {
            double rate = rateData.getDouble("AnnualRate");
            // AnnualRate is a fraction scaled to a percentage before formatting: 0.065 becomes
            // 6.5.
            rateText.setText(MoneyFormatter.formatOneDecimal(100 * rate));
        }
        boolean isVIP = homeData.getBoolean("vip");
        boolean isBuyTime = homeData.getBoolean("isBuyTime");
        BaseResult currentBatch = homeData.getResult("current");
        if (currentBatch == null) {
            showCountdownState();
        } else {
            double surplusAmount = currentBatch.getDouble("SurplusAmount");
            String batchStatus = currentBatch.getString("Status");
            if (batchStatus.equals("MJZ") && surplusAmount > 0) {
                if (isVIP || isBuyTime) {
                    showBuyState();
                } else {
                    showCountdownState();
                }
            } else {
                showCountdownState();
            }
        }
    }

    /**
     * Splits the "#"-separated hoursPoints string into date-time strings: "a#b#c" yields three
     * entries, and String.split drops trailing empty ones.
     */
    private String[] getHoursPoints() {
        return homeData.getString("hoursPoints").split("#");
    }

    /**
     * Shows the waiting panel. When the current point index is below 2 (-1, 0 or 1), it counts
     * down to the next point, or shows the opening time if there is no next point. From index 2
     * on, it hides the close icon and shows the opening time, with "09:30" used when openTime is
     * empty.
     */
    private void showCountdownState() {
        String[] hoursPoints = getHoursPoints();
        int currentHoursPoint = findCurrentHourIndex(hoursPoints);
        buyButton.setVisibility(View.GONE);
        buyStatusLayout.setVisibility(View.VISIBLE);
        statusIcon.setImageResource(R.drawable.ic_pz_new);
        String openTime = homeData.getString("openTime");
        if (TextUtils.isEmpty(openTime)) {
            openTime = "09:30";
        }
        openIcon.setVisibility(View.VISIBLE);
        openIcon.setImageResource(R.drawable.ic_plz_new2);
        openPriceText.setVisibility(View.GONE);
        if (currentHoursPoint < 2) {
            closeIcon.setVisibility(View.VISIBLE);

            BaseResult currentBatch = homeData.getResult("current");
            if (currentBatch != null) {
                double surplusAmount = currentBatch.getDouble("SurplusAmount");
                if (surplusAmount > 0) {
                    // A positive remaining amount replaces the open icon with the amount, even
                    // while waiting.
                    showSurplusAmount(surplusAmount);
                }
            }

            // Guards the next index. With two points and index 1, index 2 is past the end, so the
            // opening time is shown instead of a countdown. Index -1 looks at the first point.
            if (hoursPoints != null && currentHoursPoint + 1 < hoursPoints.length && !TextUtils.isEmpty(hoursPoints[currentHoursPoint + 1])) {
                Date nextHourPoint = DateUtils.parseDateTime(hoursPoints[currentHoursPoint + 1]);
                String nowDateString = homeData.getString("nowDate");
                Date nowDate = DateUtils.parseDateTime(nowDateString);
                // Both times come from server strings, so the countdown runs on the server's
                // nowDate rather than the device clock; the difference is in milliseconds.
                long countdown = nextHourPoint.getTime() - nowDate.getTime();
                int minutes = homeData.getInt("hqbOpenHoursInterval");
                // the second point is pushed back by the configured interval
                if (currentHoursPoint == 1 && minutes > 0) {
                    // For example, an interval of 30 adds 30 * 60 * 1000 = 1,800,000 ms.
                    countdown += minutes * 60 * 1000;
                }
                // Ticks every 1000 ms. The timer object is kept so that the next refresh or
                // onDestroy can cancel it.
                countDownTimer = new HomeCountdownTimer(this, countdown, 1000).start();
            } else {
                openTimeText.setText(String.format(getString(R.string.txt_open_time_fmt), openTime));
            }
        } else {
            closeIcon.setVisibility(View.GONE);
            openTimeText.setText(String.format(getString(R.string.txt_open_time_fmt), openTime));
        }
    }

    /**
     * Returns without touching any view when there is no current batch.
     */
    private void showBuyState() {
        BaseResult currentBatch = homeData.getResult("current");
        if (currentBatch == null) {
            return;
        }
        double surplusAmount = currentBatch.getDouble("SurplusAmount");
        showSurplusAmount(surplusAmount);
        buyButton.setVisibility(View.VISIBLE);
        buyStatusLayout.setVisibility(View.GONE);
    }

    /**
     * Counts the points that nowDate has reached (is not before) and subtracts one. With ascending
     * points p0, p1, p2 and nowDate between p1 and p2, the count is 2, giving index 1. Before p0
     * the result stays -1.
     */
    private int findCurrentHourIndex(String[] hoursPoints) {
        int currentHoursPoint = -1;
        String nowDate = homeData.getString("nowDate");
        if (hoursPoints != null) {
            for (String hoursPoint : hoursPoints) {
                Date date1 = DateUtils.parseDateTime(nowDate);
                Date date2 = DateUtils.parseDateTime(hoursPoint);
                if (!date1.before(date2)) {
                    currentHoursPoint++;
                }
            }
        }
        return currentHoursPoint;
    }

    /**
     * Swaps the status icon to the buy icon and puts the styled remaining amount where the open
     * icon was.
     */
    private void showSurplusAmount(double surplusAmount) {
        statusIcon.setImageResource(R.drawable.ic_pz_buy);
        openIcon.setVisibility(View.GONE);
        openPriceText.setVisibility(View.VISIBLE);
        openPriceText.setText(SpannableUtils.styleDecimals(context, surplusAmount, R.style.TextAppearance_HomeSurplusAmount));
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_list_pull_refresh, null);
        // Binding must come before the list is configured, because binding is what assigns
        // mPullRefreshListView.
        ButterKnife.bind(this, root);
        // Only pull-down refresh is enabled here; this list has no pull-up load-more.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullRefreshListView.setOnRefreshListener(new HomeRefreshListener(this));
        mPullRefreshListView.setOnItemClickListener(new HomeItemClickListener(this));
        mPullRefreshListView.setOnScrollListener(new HomeScrollListener(this));
        // The header becomes the list's first row, ahead of the bid rows, and is added before any
        // adapter is set.
        mPullRefreshListView.getRefreshableView().addHeaderView(createHeaderView());
        return root;
    }

    /**
     * Per the Fragment contract, this flag is true when the fragment becomes hidden. The pager
     * therefore stops while the fragment is hidden and resumes when it is shown again.
     */
    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        if (isVisibleToUser) {
            if (advertPager != null) {
                advertPager.stopAutoScroll();
            }
        } else {
            if (advertPager != null) {
                advertPager.startAutoScroll();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        retryLoad();
    }

    /**
     * Runs on the main thread when a SupportUtils event is posted to the bus, and re-requests the
     * whole home page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeMenuEvent(SupportUtils event) {
        loadData();
    }

    @Override
    public void loadData() {
        RequestParams requestParams = RequestUtils.buildRequestParams();
        // The response goes to HomeDataCallback; this fragment is also passed along with the
        // request.
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("json/jsonport/newVsHomePage.htm"), requestParams, new HomeDataCallback(this), this);
    }

    /**
     * Package-private, so classes in this package can reach it. The final refreshBuyState call
     * reads the homeData field rather than this parameter, so the field must already hold the same
     * result.
     */
    void showHeaderData(BaseResult homeData) {
        if (headerView != null)
            headerView.setVisibility(View.VISIBLE);
        BaseResult advertIsements = homeData.getResult("advertIsements");
        if (advertIsements != null && advertIsements.size() > 0) {
            advertPager.setVisibility(View.VISIBLE);
            List<BaseResult> advertisements = new ArrayList<BaseResult>();
            // Copies the entries into a list for BannerAdapter. Each entry must be a BaseResult,
            // or the cast throws.
            for (int i = 0, size = advertIsements.size(); i < size; i++) {
                BaseResult advertisement = (BaseResult) advertIsements.get(i);
                advertisements.add(advertisement);
            }
            advertPager.bindAdapter(new BannerAdapter(context, advertisements), advertisements.size());
        } else {
            advertPager.setVisibility(View.GONE);
        }
        BaseResult investment = homeData.getResult("investment");
        if (investment != null) {
            long registerNumber = investment.getLong("registerNumber");
            // Splits the count into ten-thousands and remainder: 123456 passes 12 and 3456 to the
            // format string.
            registerNumberText.setText(String.format(getString(R.string.investor_count_fmt), registerNumber / 10000, registerNumber % 10000));
            double investmentAmount = investment.getDouble("investmentAmount");
            // Splits the amount into hundred-millions and ten-thousands: 1,234,567,890 gives 12,
            // and 34,567,890 / 10000 truncated to 3456. Anything below ten thousand in the
            // remainder is dropped.
            investmentAmountText.setText(String.format(getString(R.string.investment_amount_fmt), (int) (investmentAmount / 100000000), (int) (investmentAmount % 100000000 / 10000d)));
        }
        refreshBuyState();
    }

    /**
     * The first call creates and attaches the adapter, and later calls swap the data and notify.
     * In both cases the highlighted position comes from homeData's newcount when homeData is set.
     */
    void showBidList(BaseResult recordsData) {
        if (bidAdapter == null) {
            bidAdapter = new HomeBidAdapter(context, recordsData);
            if (homeData != null) {
                int highlightPosition = homeData.getInt("newcount");
                bidAdapter.setHighlightPosition(highlightPosition);
            }
            mPullRefreshListView.setAdapter(bidAdapter);
        } else {
            bidAdapter.setData(recordsData);
            if (homeData != null) {
                int newcount = homeData.getInt("newcount");
                bidAdapter.setHighlightPosition(newcount);
            }
            bidAdapter.notifyDataSetChanged();
        }
        // SessionManager's flag lets an update keep the current scroll position instead of jumping
        // to position 0.
        if (!SessionManager.getInstance().isKeepListPosition()) {
            // 移动到顶部
            mPullRefreshListView.getRefreshableView().setSelection(0);
        }
    }


    @Override
    public void reload() {
        retryLoad();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pager and the timer so neither keeps running after destruction. Both are
        // null-checked because the header or the timer may never have been created.
        if (advertPager != null) {
            advertPager.stopAutoScroll();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Requires the host activity to be a MainActivity; any other host makes the cast throw
     * ClassCastException.
     */
    void forwardToMainActivity(BaseResult tipRecord) {
        ((MainActivity) getActivity()).updateTip(tipRecord);
    }

}
