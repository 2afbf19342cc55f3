/*
 * Finishes sign-up when the register request returns, built on LoadingCallback with the given
 * context and message. The raw HttpResponse is parsed here because the Set-Cookie headers are
 * needed as well as the body. On success it stores the matching cookie, saves the login, starts
 * the push alias task, posts a refresh event, opens the success page with the result, then
 * finishes this screen with result code 10002.
 */
package com.galdevex.android.activity;

import android.content.Context;
import android.content.Intent;

import com.galdevex.android.data.DataStore;
import com.galdevex.android.push.SetPushAliasTask;
import com.galdevex.android.utils.LoadingCallback;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.HttpResponse;

import java.util.List;

/**
 * The account is made: the session cookie and login are kept, the register pages close and the
 * success page shows the rewards.
 */
class RegisterCallback extends LoadingCallback<HttpResponse> {
    final RegisterSecondActivity activity;
    /**
     * The phone and password are kept from the request so the login session can be saved once the
     * account exists.
     */
    final String phone;
    final String password;

    RegisterCallback(RegisterSecondActivity activity, Context context, String message, String phone,
            String password) {
        super(context, message);
        this.activity = activity;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(HttpResponse response) {
        BaseResult result = BaseResult.fromJson(response.getBody());
        // A null parse result is reported as a RequestException with code 9002, before any field
        // is read.
        if (result == null) {
            onFailure(new RequestException(9002));
            return;
        }
        if (!result.getBoolean("success")) {
            onFailure(new RequestException(2002, result.getString("message")));
            return;
        }
        List<String> cookies = response.getHeaders("Set-Cookie");
        // The headers are searched from last to first, so if several cookies carry the prefix, the
        // latest one is stored.
        for (int i = cookies.size() - 1; i >= 0; i--) {
            if (cookies.get(i).startsWith("136a3d03-9748-4f83-a54f-9b2a93f979a0")) {
                DataStore.getInstance().setCookie(cookies.get(i));
                break;
            }
        }
        int userId = result.getInt("userId");
        SetPushAliasTask aliasTask = new SetPushAliasTask(activity.context, userId);
        activity.saveLoginSession(userId, phone, password);
        // The alias task is created before the session is saved but runs only after it.
        aliasTask.execute();
        activity.postRefreshEvent();
        Intent intent = new Intent(activity.context, RegisterSuccessActivity.class);
        intent.putExtra("data", result);
        activity.startActivity(intent);
        // Result code 10002 tells the screen that started registration that an account was made.
        activity.setResultCode(10002);
        activity.finish();
    }
}
