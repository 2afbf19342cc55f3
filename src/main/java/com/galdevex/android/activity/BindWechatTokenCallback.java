/*
 * Links a WeChat login to an app account on ThirdLoginActivity, showing progress from start to
 * finish. The raw body is parsed into a BaseResult, and a missing or unsuccessful result becomes a
 * code-2002 RequestException that is shown as a toast. On success it stores the session cookie,
 * saves the session and encoded password, and registers the push alias. It then asks for an
 * account refresh and closes with RESULT_OK.
 */
package com.galdevex.android.activity;

import android.app.Activity;

import com.galdevex.android.activity.base.AbstractActivity;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.push.SetPushAliasTask;
import com.galdevex.android.utils.PasswordEncoder;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.HttpResponse;
import com.quariro.http.ResultCallback;

import java.util.List;

/**
 * The WeChat account is bound to the app account and the user is logged in with it.
 */
class BindWechatTokenCallback extends ResultCallback<HttpResponse> {
    final ThirdLoginActivity activity;
    final String account;
    final String password;

    BindWechatTokenCallback(ThirdLoginActivity activity, String account, String password) {
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onStart() {
        activity.showProgress("正在绑定...");
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(HttpResponse response) {
        BaseResult result = BaseResult.fromJson(response.getBody());
        if (result == null || !result.getBoolean("success")) {
            // When result is null an empty message is used, so getString is never called on null.
            onFailure(new RequestException(2002, result == null ? "" : result.getString("message")));
            return;
        }
        List<String> cookies = response.getHeaders("Set-Cookie");
        // Scans from the last header back and keeps the first match, so the latest cookie with the
        // fixed prefix wins; with no match the stored cookie is left as it is.
        for (int i = cookies.size() - 1; i >= 0; i--) {
            if (cookies.get(i).startsWith("136a3d03-9748-4f83-a54f-9b2a93f979a0")) {
                SessionManager.getInstance().setCookie(cookies.get(i));
                break;
            }
        }
        int userId = result.getInt("userId");
        SetPushAliasTask aliasTask = new SetPushAliasTask(activity.context, userId);
        // The session is saved with the token SessionManager already holds, after the cookie above
        // has been stored.
        AbstractActivity.saveUserSession(userId, account, SessionManager.getInstance().getToken());
        SessionManager.getInstance().setEncodedPassword(PasswordEncoder.encode(password));
        aliasTask.execute();
        activity.sendAccountRefresh();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFinish() {
        activity.dismissProgress();
    }
}
