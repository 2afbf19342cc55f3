/*
 * Completes registration once the request returns, with the loading indicator handled by
 * LoadingCallback. On a successful body it stores the session cookie and records a tracking event.
 * It then saves the login with the account and password given at construction, starts the push
 * alias task for the new user id, posts a refresh event, and closes the screen, returning the
 * server's tip. An unsuccessful body or any thrown exception ends in onFailure, which logs and
 * toasts the message.
 */
package com.galdevex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galdevex.android.push.SetPushAliasTask;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.LoadingCallback;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.HttpResponse;

import java.util.List;

class RegisterRequestCallback extends LoadingCallback<HttpResponse> {
    final RegisterActivity activity;
    final String account;
    final String password;

    RegisterRequestCallback(RegisterActivity activity, Context context, String title, String account, String password) {
        super(context, title);
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onFailure(RequestException exception) {
        ErrorLogger.logMessage(exception.getMessage());
        activity.showToast(exception.getMessage());
    }

    @Override
    public void onSuccess(HttpResponse response) {
        try {
            BaseResult result = new BaseResult(response.getBody());
            if (result.getBoolean("success")) {
                List<String> cookies = response.getHeaders("Set-Cookie");
                // Cookies are scanned from last to first, so if several carry the prefix, the last
                // one sent is stored. If none matches, the stored cookie is left as it was.
                for (int i = cookies.size() - 1; i >= 0; i--) {
                    String cookie = cookies.get(i);
                    if (cookie.startsWith("136a3d03-9748-4f83-a54f-9b2a93f979a0")) {
                        SessionManager.getInstance().setCookie(cookies.get(i));
                        break;
                    }
                }
                activity.trackEvent("F06");

                int userId = result.getInt("userId");
                SetPushAliasTask aliasTask = new SetPushAliasTask(activity.context, userId);
                activity.saveLoginSession(userId, account, password);

                aliasTask.execute();

                activity.postRefreshEvent();
                Intent intent = new Intent();
                // The caller receives the server's "tip" result in the RESULT_OK intent.
                intent.putExtra("tip", result.getResult("tip"));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                String errorMsg = result.getString("message");
                onFailure(new RequestException(errorMsg));
            }
        } catch (Exception e) {
            // Any exception in parsing or handling is logged and toasted as a parse error; the
            // screen stays open.
            ErrorLogger.logException(e);
            onFailure(new RequestException(9002));
        }
    }
}
