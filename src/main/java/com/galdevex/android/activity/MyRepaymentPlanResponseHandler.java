/*
 * Handles the repayment plan reply for MyRepaymentPlanActivity. On success it shows the content
 * and passes the repaymentPlans result to showRepaymentPlan; otherwise it shows an error view.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.data.BaseResult;

class MyRepaymentPlanResponseHandler extends ResultCallback<BaseResult> {
    final MyRepaymentPlanActivity activity;

    MyRepaymentPlanResponseHandler(MyRepaymentPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        this.activity.showError(e);
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getBoolean("success")) {
            this.activity.showContent();
            this.activity.showRepaymentPlan(result.getResult("repaymentPlans"));
            return;
        }
        String errorMsg = result.getString("message");
        onFailure(new RequestException(2002, errorMsg));
        // After the error view is shown, a reply marked mustLogin also sends the user to the login
        // screen.
        if (result.getBoolean("mustLogin")) {
            this.activity.navigateLogin();
        }
    }
}
