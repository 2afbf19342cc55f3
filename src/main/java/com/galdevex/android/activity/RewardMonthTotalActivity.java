/*
 * Shows reward totals and a paged detail list for a chosen month, under a header that holds a year
 * pager and a month selector. onCreate sets year and month to the current date. After that, each
 * change of month or year resets page and data, empties the adapter and sends two separate
 * requests: loadMonthTotal for the year and loadMonthDetail for the selected month. Each callback
 * is given this activity. The ViewPager position is the year itself, so paging to another position
 * switches years.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.adapter.CalendarPagerAdapter;
import com.galdevex.android.adapter.RewardDetailAdapter;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

import java.util.Calendar;

public class RewardMonthTotalActivity extends BaseContentActivity implements PullToRefreshBase.OnLastItemVisibleListener, PullToRefreshBase.OnRefreshListener2<ListView> {


    @Bind(R.id.mPullRefreshListView)
    PullToRefreshListView mPullRefreshListView;
    /**
     * pageIndex
     */
    int page;
    /**
     * Replaced by a fresh BaseResult(true) on every reset; refreshAdapter hands the current
     * instance to the adapter.
     */
    BaseResult data;
    private RewardDetailAdapter detailAdapter;

    /**
     * These header fields are set in createHeaderView and stay null until initViews has run.
     */
    ViewPager monthPager;
    CalendarPagerAdapter monthAdapter;
    TextView yearMonthText;
    int year;
    int month;

    /**
     * Unlike resetAndRefreshAdapter, this leaves the adapter holding its previous data object; it
     * serves the first load and pull-down refresh.
     */
    private void resetAndReload() {
        page = 0;
        data = new BaseResult(true);
        loadMonthTotal();
        loadMonthDetail();
    }

    /**
     * Sends only the year, so changing the month within a year repeats the same total request.
     */
    final void loadMonthTotal() {
        RequestParams params = RequestUtils.buildRequestParams();
        params.addQueryParam("year", year + "");
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/rewardMonthTotal.htm"), params, new MonthRewardCallback(this), this);
    }

    /**
     * Used when the month or year switches, so the previous month's rows disappear before the new
     * requests go out.
     */
    final void resetAndRefreshAdapter() {
        page = 0;
        data = new BaseResult(true);
        refreshAdapter();
    }

    /**
     * Creates the adapter once; later calls pass in the current data and notify, so data must be
     * assigned before calling this.
     */
    final void refreshAdapter() {
        if (detailAdapter == null) {
            detailAdapter = new RewardDetailAdapter(context, data);
            mPullRefreshListView.setAdapter(detailAdapter);
        } else {
            detailAdapter.setData(data);
            detailAdapter.notifyDataSetChanged();
        }
    }


    private void initViews() {
        mPullRefreshListView.setScrollLoadMore(true);
        mPullRefreshListView.setOnRefreshListener(this);
        mPullRefreshListView.setOnLastItemVisibleListener(this);
        ListView listView = mPullRefreshListView.getRefreshableView();
        // The header is added before refreshAdapter sets the adapter, the order ListView requires
        // on platform versions before API 19.
        listView.addHeaderView(createHeaderView());
        // An empty adapter is attached first so the list has one before any request returns.
        data = new BaseResult(true);
        refreshAdapter();
        resetAndReload();
    }

    private View createHeaderView() {
        View headerView = LayoutInflater.from(context).inflate(R.layout.view_rewardheader_monthtotal, null);

        ImageView last_month = (ImageView) headerView.findViewById(R.id.last_month);
        last_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (month == 1) {
                    month = 12;
                    // onPageSelected shows the year, empties the list and loads December.
                    monthPager.setCurrentItem(year - 1);
                    // Placed after setCurrentItem because onPageSelected sets the selection to -1;
                    // this line selects December again.
                    monthAdapter.setSelectedMonth(month);
                } else {
                    // Step back within the year: for example, month 5 becomes 4, the selection
                    // moves, the list is emptied and both requests are sent for month 4.
                    month = month - 1;
                    monthAdapter.setSelectedMonth(month);
                    resetAndRefreshAdapter();
                    loadMonthTotal();
                    loadMonthDetail();
                }
            }
        });

        ImageView next_month = (ImageView) headerView.findViewById(R.id.next_month);
        next_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar calendar = Calendar.getInstance();
                // Moves forward past December only when year is before the current calendar year.
                if (month == 12 && year < calendar.get(Calendar.YEAR)) {
                    month = 1;
                    // onPageSelected shows the year, empties the list and loads January.
                    monthPager.setCurrentItem(year + 1);
                    monthAdapter.setSelectedMonth(month);
                } else if (year < calendar.get(Calendar.YEAR) || month < calendar.get(Calendar.MONTH) + 1) {
                    month = month + 1;
                    monthAdapter.setSelectedMonth(month);
                    resetAndRefreshAdapter();
                    loadMonthTotal();
                    loadMonthDetail();
                }
            }
        });


        yearMonthText = (TextView) headerView.findViewById(R.id.yearMonthText);
        // The header text shows only the year; the selected month is shown through monthAdapter.
        yearMonthText.setText(String.valueOf(year));
        monthPager = (ViewPager) headerView.findViewById(R.id.monthPager);
        monthAdapter = new CalendarPagerAdapter(context, null);
        monthAdapter.setSelectedMonth(month);
        monthPager.setAdapter(monthAdapter);
        // Called before the page-change listener is added, so this first positioning triggers no
        // reload.
        monthPager.setCurrentItem(year);
        // Month taps inside the pager are handled by MonthSelectListener, which is given this
        // activity.
        monthAdapter.setOnDaySelectListener(new MonthSelectListener(this));
        // On a page change the position becomes year, the month
        // selection is set to -1, and the list is reloaded.
        monthPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                yearMonthText.setText(String.valueOf(position));
                year = position;
                // The month field itself is left unchanged here, so the following loadMonthDetail
                // still asks for the previously held month number in the new year.
                monthAdapter.setSelectedMonth(-1);
                resetAndRefreshAdapter();
                loadMonthTotal();
                loadMonthDetail();
            }
        });

        return headerView;
    }

    protected void loadMonthDetail() {
        RequestParams params = RequestUtils.buildRequestParams();
        // page is zero-based while currentPage is one-based: page 0 requests currentPage 1.
        params.addQueryParam("currentPage", "" + (page + 1));
        // The monthfomat string resource is applied to year, then month.
        params.addQueryParam("yearMonth", String.format(getString(R.string.monthfomat), year, month));
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/rewardMonthDetail.htm"), params, new RewardListCallback(this), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewardmonthtotal);
        ButterKnife.bind(this);
        showNotice(getString(R.string.action_rewardcalendar));
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 range that the rest of the
        // class compares against.
        month = calendar.get(Calendar.MONTH) + 1;
        initViews();
    }

    @Override
    public void onLastItemVisible() {
        mPullRefreshListView.startLoadingMore();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down resets to the first page and reloads both the total and the details without
        // clearing the adapter first.
        resetAndReload();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up requests the page after the current page value and keeps the existing data.
        loadMonthDetail();
    }

}
