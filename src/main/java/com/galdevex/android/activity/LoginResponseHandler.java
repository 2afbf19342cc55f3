/*
 * Handles the raw HTTP reply to a login for LoginActivity. A successful body leads to saving the
 * session cookie, optional credential storage, an analytics event, starting the push alias task
 * and closing the screen. Every other outcome ends in onFailure, which logs the message and shows
 * it as a toast while the screen stays open.
 */
package com.galdevex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galdevex.android.data.SessionManager;
import com.galdevex.android.push.SetPushAliasTask;
import com.galdevex.android.utils.LoadingCallback;
import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.HttpResponse;
import com.quariro.data.BaseResult;

import java.util.List;

/**
 * 登录返回处理类
 */
class LoginResponseHandler extends LoadingCallback<HttpResponse> {
    final LoginActivity loginActivity;
    /**
     * An empty or null value means password login, and only in that case are phone and password
     * saved after success.
     */
    final String verifyCode;
    final String phone;
    final String password;

    LoginResponseHandler(LoginActivity loginActivity, Context context, final String dialogMessage, String verifyCode, String phone, String password) {
        super(context, dialogMessage);
        this.loginActivity = loginActivity;
        this.verifyCode = verifyCode;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        loginActivity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(HttpResponse response) {
        try {
            // Any exception while parsing or handling the body is logged and passed to onFailure
            // as a parse error, so the user sees a toast and the screen stays open.
            BaseResult result = new BaseResult(response.getBody());
            if (result.getBoolean("success")) {
                List<String> cookies = response.getHeaders("Set-Cookie");
                String sessionString = null;
                int len = cookies.size();
                // 从后往前查找会话 Cookie 并保存
                for (int i = len - 1; i >= 0; i--) {
                    // The loop breaks at the first hit counted from the end, so if several
                    // Set-Cookie values match, the last one sent is kept. If none match, no cookie
                    // is stored.
                    if (cookies.get(i).startsWith("136a3d03-9748-4f83-a54f-9b2a93f979a0")) {
                        sessionString = cookies.get(i);
                        SessionManager.getInstance().setCookie(sessionString);

                        break;
                    }
                }
                int userid = result.getInt("userId");
                // The alias task is built here but started only after the credentials are saved
                // and the event is tracked.
                SetPushAliasTask aliasTask = new SetPushAliasTask(loginActivity.context, userid);
                if (TextUtils.isEmpty(verifyCode)) {//非验证码登录的需要进行用户名密码存储
                    loginActivity.saveLoginSession(userid, phone, password);
                }
                loginActivity.trackEvent("F07");
                aliasTask.start(new Void[0]);
                BaseResult tip = result.getResult("tip");
                // With goHome set, the incoming Intent is reused and redirected to MainActivity,
                // so its existing extras travel along with tip. Otherwise the tip goes back to the
                // caller with RESULT_OK and a refresh event is posted.
                if (loginActivity.goHome) {
                    Intent intent = loginActivity.getIntent();
                    intent.setClass(loginActivity.context, MainActivity.class);
                    intent.putExtra("tip", tip);
                    loginActivity.startActivity(intent);
                } else {
                    Intent i = new Intent();
                    i.putExtra("tip", tip);
                    loginActivity.setResult(Activity.RESULT_OK, i);
                    loginActivity.postRefreshEvent();
                }
                loginActivity.finish();
            } else {
                // A reply with success false becomes a RequestException carrying the server's
                // message and is shown the same way as a transport failure.
                String errorMsg = result.getString("message");
                onFailure(new RequestException(errorMsg));
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
            onFailure(new RequestException(9002));
        }
    }
}
