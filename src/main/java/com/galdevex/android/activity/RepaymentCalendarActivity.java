/*
 * Shows a month calendar of repayment plans and, for a chosen day, that day's repayment records
 * with their total amount. The starting month comes from the "yearMonth" intent extra;
 * initSdkConfig requests the plan for the month held in yearMonth, and loadMonthPlan requests the
 * plan for selectedDate. Both requests go through HttpClient2 with callback objects constructed
 * from this activity. Month changes from the calendar and clicks on a different day update
 * yearMonth and selectedDate before reloading, and showRepaymentRecords renders a day's result
 * list.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.adapter.RepaymentRecordAdapter;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.calendar.CalendarDay;
import com.galdevex.android.view.calendar.CalendarViewPager;
import com.galdevex.android.view.calendar.OnDateSelectListener;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;
import com.quariro.util.DateUtils;
import com.quariro.util.ViewUtils;

import java.util.Calendar;
import java.util.Date;

public class RepaymentCalendarActivity extends BaseContentActivity implements OnDateSelectListener {
    @Bind(R.id.repayment_calendar_calendarviewpager)
    CalendarViewPager mCalendarViewPager;
    @Bind(R.id.repayment_calendar_nodata)
    TextView mNoDataTv;
    @Bind(R.id.detail_layout_listview)
    ListView mListView;
    @Bind(R.id.repayment_calendar_selectdate)
    TextView selectDate_tv;
    @Bind(R.id.repayment_calendar_amount_tv)
    TextView mAmountTv;
    @Bind(R.id.repayment_calendar_listview_ll)
    LinearLayout mListViewLl;
    /**
     * Zero-based month, matching Calendar.MONTH, as passed to CalendarViewPager.setDate.
     */
    int monthIndex;
    private String yearMonth;
    /**
     * selectedDate stays null until the first day click, and loadMonthPlan does nothing until
     * then.
     */
    Date startDate, selectedDate;
    int year;
    private RepaymentRecordAdapter repaymentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment_calendar);
        ButterKnife.bind(this);
        showNotice(getString(R.string.sdk_repayment_plan));
        yearMonth = getIntent().getStringExtra("yearMonth");
        // The extra must be present: the year is read from characters 0 to 3 and the month from
        // index 5 to the end, minus one. For example, a month part of "03" gives monthIndex 2.
        year = Integer.parseInt(yearMonth.substring(0, 4));
        monthIndex = Integer.parseInt(yearMonth.substring(5, yearMonth.length())) - 1;
        initViews();
    }

    private void initViews() {
        mCalendarViewPager.setOnDateSelect(this);
        mCalendarViewPager.setDate(year, monthIndex);
        initSdkConfig();
    }

    @Override
    public void onMonthChanged(int year, int month) {
        this.yearMonth = String.format(getString(R.string.project_time), year, month);
        initSdkConfig();
    }

    @Override
    public void onDateClick(CalendarDay calendarDay, Date date) {
        // A click on the day already selected is ignored, with days compared by their formatted
        // date strings.
        if (null == selectedDate || !DateUtils.formatDate(selectedDate).equals(DateUtils.formatDate(date))) {
            Calendar selectedC = Calendar.getInstance();
            selectedC.setTime(date);
            int selectedYear = selectedC.get(Calendar.YEAR);
            int selectedMonth = selectedC.get(Calendar.MONTH) + 1;
            // Shifted by one so it is on the same one-based scale as selectedMonth.
            int oldMonth = calendarDay.getMonth() + 1;
            // Years are compared first and months only within the same year, and the calendar
            // moves one page toward the clicked day.
            if (selectedYear < calendarDay.getYear()) {
                mCalendarViewPager.previousMonthClick();
            } else if (selectedYear > calendarDay.getYear()) {
                mCalendarViewPager.nextMonthClick();
            } else if (selectedMonth < oldMonth) {
                mCalendarViewPager.previousMonthClick();
            } else if (selectedMonth > oldMonth) {
                mCalendarViewPager.nextMonthClick();
            }
            selectedDate = date;
            // When the month changes, yearMonth is rebuilt and the month plan is requested before
            // the day plan; otherwise only the day plan is reloaded.
            if (selectedMonth != oldMonth) {
                yearMonth = String.format(getString(R.string.project_time), selectedYear, selectedMonth);
                initSdkConfig();
                loadMonthPlan();
            } else {
                loadMonthPlan();
            }
        }
    }

    @Override
    public void initSdkConfig() {
        RequestParams rp = RequestUtils.buildRequestParams();
        // Appending "-01" turns the year-month into the first day of that month.
        rp.addFormParam("time", yearMonth+"-01");
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("/jsonport/repaymentPlan.htm"), rp,
                new RepaymentCalendarCallback(RepaymentCalendarActivity.this), this);
    }

    @Override
    protected void refreshData() {
        initSdkConfig();
    }

    public void loadMonthPlan() {
        if (selectedDate == null) {
            return;
        }
        RequestParams rp = RequestUtils.buildRequestParams();
        rp.addFormParam("time", DateUtils.formatDate(selectedDate));
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("/jsonport/repaymentPlanMonth.htm"), rp,
                new RepaymentPlanCallback(this), this);
    }

    final void showRepaymentRecords(BaseResult result) {
        // A null or empty result hides the list and shows the no-data message for the selected
        // date instead.
        if(result==null || result.size()<=0){
            mListViewLl.setVisibility(View.GONE);
            mNoDataTv.setVisibility(View.VISIBLE);
            mNoDataTv.setText(String.format(getString(R.string.repayment_no_data),DateUtils.formatDate(selectedDate)));
            return;
        }
        mListViewLl.setVisibility(View.VISIBLE);
        mNoDataTv.setVisibility(View.GONE);
        selectDate_tv.setText(String.format(getString(R.string.date_repayment_records), DateUtils.formatDate(selectedDate)));
        int size = result.size();
        double amount = 0.0d;
        // Adds up each record's "amount" field, so amounts of 100.5 and 200 display a total of
        // 300.5 once formatted.
        for (int i = 0; i < size; i++) {
            BaseResult item = (BaseResult) result.get(i);
            amount = amount + item.getDouble("amount");
        }
        mAmountTv.setText(String.format(getString(R.string.lowercase_yuan_format), MoneyFormatter.formatMoney(amount)));
        // The adapter is created on the first result and reused afterwards with new data, so the
        // list keeps the same adapter instance.
        if (repaymentAdapter == null) {
            repaymentAdapter = new RepaymentRecordAdapter(context, result);
            mListView.setAdapter(repaymentAdapter);
        } else {
            repaymentAdapter.setData(result);
            repaymentAdapter.notifyDataSetChanged();
        }
        // Recomputes the list's height from its rows after each data change.
        ViewUtils.setListViewHeightBasedOnChildren(mListView);
    }
}
