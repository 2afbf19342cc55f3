/*
 * Processes the repayment calendar response. The server's "nowDate" becomes the activity's start
 * date. If no day has been picked yet, that date is selected and its plan loaded when it falls in
 * the displayed year and month; otherwise a no-record message replaces the list. The calendar
 * pager then gets the month data and the selected date. A failed body goes to onFailure, which
 * logs and shows the error view, and may trigger a redirect to login.
 */
package com.galdevex.android.activity;

import android.view.View;

import java.util.Calendar;

import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.util.DateUtils;

class RepaymentCalendarCallback extends ResultCallback<BaseResult> {
    final RepaymentCalendarActivity activity;

    RepaymentCalendarCallback(RepaymentCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException exception) {
        ErrorLogger.logMessage(exception.getMessage());
        activity.showError(exception);
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getBoolean("success")) {

            activity.showContent();
            String dateStr = result.getString("nowDate");
            activity.startDate = DateUtils.parseDateTime(dateStr);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(activity.startDate);

            // The day is chosen only on the first load; later responses keep the day the user
            // selected.
            if (activity.selectedDate == null) {
                // Calendar.MONTH is zero-based, so monthIndex is compared on that scale: a nowDate
                // in March matches only when monthIndex is 2.
                if (calendar.get(Calendar.YEAR) == activity.year && calendar.get(Calendar.MONTH) == activity.monthIndex) {
                    activity.selectedDate = activity.startDate;
                    activity.loadMonthPlan();
                } else {
                    activity.mNoDataTv.setVisibility(View.VISIBLE);
                    activity.mNoDataTv.setText(activity.getString(R.string.repayment_calendar_no_record));
                    activity.mListViewLl.setVisibility(View.GONE);
                }
            }

            activity.mCalendarViewPager.updateMonthData(result, activity.selectedDate);

        } else {
            String errorMsg = result.getString("message");
            onFailure(new RequestException(2002, errorMsg));
            if (result.getBoolean("mustLogin")) {
                activity.navigateLogin();
            }
        }
    }
}
