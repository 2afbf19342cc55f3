/*
 * Takes the plan response for the selected calendar day and passes its "planVo" result to
 * showRepaymentRecords. On an unsuccessful body it only logs the message through onFailure,
 * showing nothing, and navigates to login when "mustLogin" is set.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class RepaymentPlanCallback extends ResultCallback<BaseResult> {
    final RepaymentCalendarActivity activity;

    RepaymentPlanCallback(RepaymentCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException exception) {
        ErrorLogger.logMessage(exception.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getBoolean("success")) {
            BaseResult dataResult = result.getResult("planVo");

            activity.showRepaymentRecords(dataResult);
        } else {
            String errorMsg = result.getString("message");
            onFailure(new RequestException(2002, errorMsg));
            if (result.getBoolean("mustLogin")) {
                activity.navigateLogin();
            }
        }
    }
}
