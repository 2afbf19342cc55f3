// Stand-in for Umeng social's UMSsoHandler (no served artifact): a platform's sign-in and share
// handler. No platform SDK is here, so adding one only logs.
package com.umeng.socialize.sso;

import android.util.Log;

public abstract class UMSsoHandler {
    private final String appId;

    protected UMSsoHandler(String appId) {
        this.appId = appId;
    }

    public void addToSocialSDK() {
        Log.i("UMSsoHandler", getClass().getSimpleName() + " (" + appId + ") added; the platform is not installed");
    }
}
