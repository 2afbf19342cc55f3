/*
 * Finishes the background login started when a gesture begins. On success the cookie and the
 * password sent are saved. A re-login then posts a refresh and closes the screen, while a normal
 * unlock registers a push alias and moves on with the tip. A false success flag toasts the server
 * message and opens the password login. Failures move on without a tip unless re-logging in.
 */
package com.galdevex.android.activity;

import android.content.Context;

import com.galdevex.android.push.SetPushAliasTask;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.LoadingCallback;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.HttpResponse;

import java.util.List;

class GestureVerifyLoginCallback extends LoadingCallback<HttpResponse> {

    final GestureVerifyLockListener parent;
    final String password;

    GestureVerifyLoginCallback(GestureVerifyLockListener parent, Context context, String msg, String password) {
        super(context, msg);
        this.parent = parent;
        this.password = password;
    }

    @Override
    public void onFailure(RequestException error) {
        ErrorLogger.logMessage(error.getMessage());
        if (!parent.activity.reLogin) {
            parent.activity.jumpToNext(null);
        }
    }

    @Override
    public void onSuccess(HttpResponse response) {
        try {
            BaseResult result = new BaseResult(response.getBody());
            boolean success = result.getBoolean("success");
            if (success) {
                List<String> headers = response.getHeaders("Set-Cookie");
                // Scans headers from last to first, so the latest cookie with the fixed prefix
                // wins; if none match, the stored cookie is left unchanged.
                for (int i = headers.size() - 1; i >= 0; i--) {
                    if (headers.get(i).startsWith("136a3d03-9748-4f83-a54f-9b2a93f979a0")) {
                        SessionManager.getInstance().setCookie(headers.get(i));
                        break;
                    }
                }
                SessionManager.getInstance().setEncodedPassword(password);

                BaseResult tip = result.getResult("tip");
                if (parent.activity.reLogin) {
                    parent.activity.postRefreshEvent();
                    parent.activity.finish();
                } else {
                    int userId = result.getInt("userId");
                    new SetPushAliasTask(parent.activity.context, userId).execute();
                    parent.activity.jumpToNext(tip);

                }
            } else {
                String message = result.getString("message");
                parent.activity.showToast(message + ",请使用用户名密码登录");
                parent.activity.gotoLogin();
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
            // Any exception, including a body that fails to parse, is turned into code 9002 and
            // handled by onFailure.
            onFailure(new RequestException(9002));
        }

    }
}
