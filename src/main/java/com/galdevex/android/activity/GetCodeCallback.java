/*
 * Result handler for the withdrawal SMS code request, sharing isCounting, countDownTimer and the
 * code button with WithdrawActivity. onStart starts the countdown. A failed request, or a reply
 * whose success flag is false, cancels the timer, clears isCounting and restores the button text.
 */
package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

/**
 * Asks for the withdrawal's SMS code; the button counts down meanwhile and comes back on failure.
 */
class GetCodeCallback extends ResultCallback<BaseResult> {
    final WithdrawActivity activity;

    GetCodeCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // isCounting keeps a second timer from starting over a running one. 60 * 1000 ms is sixty
        // seconds, in ticks of 1000 ms.
        if (!activity.isCounting) {
            activity.countDownTimer = new WithdrawCountDownTimer(activity, 60 * 1000, 1000).start();
        }
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.showToast(e.getMessage());
        // The timer may never have been created, so it is cancelled only when set.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        activity.isCounting = false;
        activity.getCode_tv.setText(activity.getResources().getText(R.string.get_code));
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (!result.getBoolean("success")) {
            onFailure(new RequestException(2002, result.getString("message")));
        }
    }
}
