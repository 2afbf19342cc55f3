/*
 * Handles the reply to the account-info request for AccountInfoActivity; a rejected reply is
 * turned into a code-2002 RequestException and routed through onFailure, which logs it and shows
 * it on the activity.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class AccountInfoRequestCallback extends ResultCallback<BaseResult> {
    final AccountInfoActivity activity;

    AccountInfoRequestCallback(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.showError(e);
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getBoolean("success")) {
            // Stored before showContent and initViews, so the activity already holds the result
            // when its views are built.
            activity.userInfo = result;
            activity.showContent();
            activity.initViews();
            return;
        }
        onFailure(new RequestException(2002, result.getString("message")));
        if (result.getBoolean("mustLogin")) {
            activity.navigateLogin();
        }
    }
}
