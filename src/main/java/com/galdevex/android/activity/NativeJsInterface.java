package com.galdevex.android.activity;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.galdevex.android.data.SessionManager;

/**
 * The "native" object of the app's own pages: a page opens an app screen by its page type
 * (account, bonus, invite, recharge, withdraw), after login when the user is logged out, and
 * shares through the app.
 */
class NativeJsInterface {
    final WebViewActivity activity;

    NativeJsInterface(WebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void openPage(final String pageType) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.pageType = pageType;
                if (TextUtils.isEmpty(SessionManager.getInstance().getToken())) {
                    activity.navigateLogin();
                } else {
                    activity.openTargetPage();
                }
            }
        });
    }

    @JavascriptInterface
    public void share(final String title, final String content, final String url) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.shareAll(content, title, url);
            }
        });
    }
}
