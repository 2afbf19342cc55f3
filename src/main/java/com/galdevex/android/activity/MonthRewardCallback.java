/*
 * Handles the monthly reward totals response for RewardMonthTotalActivity. It ends any
 * pull-to-refresh, builds a twelve-entry map from month to amount, and hands it to the month
 * adapter for the pager's current page and the selected month. An unsuccessful body is routed
 * through onFailure, which only logs, and the user is sent to login when the server sets
 * "mustLogin".
 */
package com.galdevex.android.activity;

import android.util.SparseArray;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class MonthRewardCallback extends ResultCallback<BaseResult> {
    final RewardMonthTotalActivity activity;

    MonthRewardCallback(RewardMonthTotalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException exception) {
        ErrorLogger.logMessage(exception.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (activity.mPullRefreshListView.isRefreshing())
            activity.mPullRefreshListView.onRefreshComplete();
        if (result.getBoolean("success")) {
            // Months 1 to 12 all start at zero, so months missing from the response still show an
            // amount.
            SparseArray<Double> mapData = new SparseArray<>();
            for (int i = 1; i <= 12; i++) {
                mapData.put(i, 0.00);//初始化数据
            }
            BaseResult dataResult = result.getResult("data");
            if (dataResult != null) {
                int size = dataResult.size();
                for (int i = 0; i < size; i++) {
                    BaseResult item = (BaseResult) dataResult.get(i);
                    // Only the second dash-separated field is read as the month: parts ["x", "03",
                    // "y"] put the amount at key 3. A later item for the same month overwrites an
                    // earlier one.
                    String[] date = item.getString("datetime").split("-");
                    if (date != null && date.length > 1) {
                        mapData.put(Integer.parseInt(date[1]), item.getDouble("amount"));
                    }
                }
            }

            activity.monthAdapter.updateMonthData(activity.monthPager.getCurrentItem(), activity.month, mapData);
        } else {
            String errorMsg = result.getString("message");
            onFailure(new RequestException(2002, errorMsg));
            if (result.getBoolean("mustLogin")) {
                activity.navigateLogin();
            }
        }
    }
}
