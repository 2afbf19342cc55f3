/*
 * Loads the data shown after the first recharge into RegisterRechargeSuccessActivity. A refused
 * reply shows its message and, when mustLogin is set, sends the user to login. A good reply is
 * stored in rechargeData before showBidInfo is called.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

/**
 * The first recharge's rewards and the suggested bid.
 */
class RechargeSuccessCallback extends ResultCallback<BaseResult> {
    final RegisterRechargeSuccessActivity activity;

    RechargeSuccessCallback(RegisterRechargeSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (!result.getBoolean("success")) {
            onFailure(new RequestException(2002, result.getString("message")));
            if (result.getBoolean("mustLogin")) {
                activity.navigateLogin();
            }
            return;
        }
        activity.rechargeData = result;
        activity.showBidInfo();
    }
}
