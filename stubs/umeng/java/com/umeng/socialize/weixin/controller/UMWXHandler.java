// Stand-in for Umeng social's UMWXHandler (no served artifact): the WeChat handler, for chats or, with
// setToCircle(true), for Moments. No WeChat SDK is here, so adding it only logs.
package com.umeng.socialize.weixin.controller;

import android.content.Context;
import android.util.Log;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {
    private boolean toCircle;

    public UMWXHandler(Context context, String appId, String appSecret) {
        super(appId);
    }

    public void setToCircle(boolean toCircle) {
        this.toCircle = toCircle;
    }

    @Override
    public void addToSocialSDK() {
        Log.i("UMWXHandler", (toCircle ? "WeChat Moments" : "WeChat") + " added; WeChat is not installed");
    }
}
