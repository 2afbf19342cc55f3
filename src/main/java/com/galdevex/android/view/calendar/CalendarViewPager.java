/*
 * Shows a month calendar as swipeable pages, with labels for the previous, current and next month
 * and two formatted money totals. setDate must run first: it fixes the base month and builds the
 * MonthDisplayHelper that follows the shown month. It also computes the visible date range and
 * attaches a MonthPagerAdapter whose page 60 is the base month. Page changes step the helper,
 * recompute the range, notify the listener and retitle. updateMonthData then fills the page
 * currently shown.
 */
package com.galdevex.android.view.calendar;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.MonthDisplayHelper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.galdevex.android.R;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;
import com.quariro.util.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class CalendarViewPager extends LinearLayout {

    @Bind(R.id.previousMonth_tv) TextView mPreviousMonthTv;
    @Bind(R.id.currentMonth_tv) TextView mCurrentMonthTv;
    @Bind(R.id.nextMonth_tv) TextView mNextMonthTv;
    @Bind(R.id.vp) ViewPager mViewPager;
    @Bind(R.id.month_pay_tv) TextView mMonthPayTv;
    @Bind(R.id.month_topay_tv) TextView mMonthTopayTv;

    Context context;
    /**
     * Page index of the base month. Smaller indexes are earlier months, so page 0 limits going
     * back to 60 months, while later months stay open.
     */
    int initialPosition = 60;
    /** 视图当前page(对应field：initialPosition) */
    private int currentPosition = initialPosition;

    /** nowDate 解析出的当前日期，计算出的日历开始结束日期 */
    private Date currentDate, startDate, endDate;
    /**
     * Follows the month of the selected page. It is created only in setDate, so updateTitles,
     * getCalendarStartAndEndDate and onPageSelected need setDate to have run.
     */
    private MonthDisplayHelper monthHelper;

    /**
     * Base month from setDate, read by MonthPagerAdapter for every new page. month is the 0-based
     * value given to MonthDisplayHelper.
     */
    int year, month;
    OnDateSelectListener dateSelectListener;


    public CalendarViewPager(Context context) {
        this(context, null);
    }

    public CalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_calendarviewpager, this);
        ButterKnife.bind(this);
    }

    private void setupAdapter() {
        // Titles are set here because currentPosition was just reset to the initial page, so
        // onPageSelected changes nothing when the pager lands there.
        updateTitles();
        mViewPager.setAdapter(new MonthPagerAdapter(this));
        mViewPager.setCurrentItem(initialPosition);
    }

    private void updateTitles() {
        Calendar thisMonth = Calendar.getInstance();
        // Day 1 is set before year and month so that today's day, such as 31, cannot roll over
        // into the following month when the target month is shorter.
        thisMonth.set(Calendar.DAY_OF_MONTH, 1);
        thisMonth.set(Calendar.YEAR, monthHelper.getYear());
        thisMonth.set(Calendar.MONTH, monthHelper.getMonth());

        mCurrentMonthTv.setText(DateFormat.format("yyyy年MM月", thisMonth.getTime()));
        thisMonth.add(Calendar.MONTH, -1);
        mPreviousMonthTv.setText(DateFormat.format("yyyy年MM月", thisMonth.getTime()));
        thisMonth.add(Calendar.MONTH, 2);
        mNextMonthTv.setText(DateFormat.format("yyyy年MM月", thisMonth.getTime()));
    }

    /** 根据当前月份，得到日历的起止日期  */
    private void getCalendarStartAndEndDate() {

        Calendar calendar = Calendar.getInstance();
        int currentYear = monthHelper.getYear();
        int currentMonth = monthHelper.getMonth();

        //开始弄页面左侧的日期范围
        int firstDay = monthHelper.getDayAt(0, 0);
        if (firstDay != 1) {//0号不是一号 说明是上一个月
            calendar.set(currentYear, currentMonth, 1);
            calendar.add(Calendar.MONTH, -1);
            // Example: if the grid's first cell shows 28, the range starts on the 28th of the
            // previous month, keeping the current time of day.
            calendar.set(Calendar.DAY_OF_MONTH, firstDay);
        } else {
            calendar.set(currentYear, currentMonth, firstDay);
        }
        startDate = calendar.getTime();

        //开始弄页面右侧的日期范围
        calendar.set(currentYear, currentMonth, 1);
        calendar.add(Calendar.MONTH, 1);
        // Cell (5, 6) is the 42nd and last grid cell. A month fills at most 6 leading cells plus
        // 31 days, that is 37 cells, so this cell always shows a day of the following month, hence
        // the month step above.
        int lastDay = monthHelper.getDayAt(5, 6);
        calendar.set(Calendar.DAY_OF_MONTH, lastDay);
        endDate = calendar.getTime();
    }

    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        currentPosition = initialPosition;

        monthHelper = new MonthDisplayHelper(year, month);
        getCalendarStartAndEndDate();
        setupAdapter();
    }

    public void updateMonthData(BaseResult result, Date date) {

        // A null result changes nothing. A result without planVo still updates currentDate before
        // returning.
        if (result == null) return;

        BaseResult planVo = result.getResult("planVo");
        currentDate = DateUtils.parseDateTime(result.getString("nowDate"));
        if (planVo == null) return;

        mMonthPayTv.setText(MoneyFormatter.formatMoney(planVo.getDouble("receAmount")));
        mMonthTopayTv.setText(MoneyFormatter.formatMoney(planVo.getDouble("collectAmount")));

        BaseResult map = planVo.getResult("map");
        // MonthPagerAdapter gives each page its position as view id, so the current item index
        // finds the page on screen; if none is attached, nothing is refreshed.
        CalendarDay currentMonthView =
                (CalendarDay) mViewPager.findViewById(mViewPager.getCurrentItem());
        if (currentMonthView != null) {
            currentMonthView.setDateMap(map);
            currentMonthView.setDates(currentDate, date);
            currentMonthView.refresh();
        }
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getStarDate() {
        return startDate;
    }

    /*—————————————————— 事件响应 Event response ——————————————————*/
    @OnClick(R.id.nextMonth_tv)
    public void nextMonthClick() {
        int current = mViewPager.getCurrentItem() + 1;
        mViewPager.setCurrentItem(current, true);
    }

    @OnPageChange(value = R.id.vp, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        // Example: going from page 60 to 58 calls previousMonth twice, so the helper follows the
        // page even when pages are skipped.
        if (position < currentPosition) {
            for (int i = 0; i < currentPosition - position; i++) {
                monthHelper.previousMonth();
            }
            getCalendarStartAndEndDate();
        } else if (position > currentPosition) {
            for (int i = 0; i < position - currentPosition; i++) {
                monthHelper.nextMonth();
            }
            getCalendarStartAndEndDate();
        }

        if (currentPosition != position) {
            if (dateSelectListener != null) {
                dateSelectListener.onMonthChanged(monthHelper.getYear(),
                        monthHelper.getMonth() + 1);//getMonth()是0~11
            }

            currentPosition = position;
            updateTitles();
        }
    }

    @OnClick(R.id.previousMonth_tv)
    public void previousMonthClick() {
        int current = mViewPager.getCurrentItem() - 1;
        mViewPager.setCurrentItem(current, true);
    }

    public void setOnDateSelect(OnDateSelectListener listener) {
        dateSelectListener = listener;
    }

}
