/*
 * OkHttp callback for WelcomeActivity's ad request. OkHttp runs it off the main thread, so each
 * outcome is posted to activity.handler as AD_LOADED or AD_FAILED.
 */
package com.galdevex.android.activity;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The welcome ad request. A reply that is no JSON, or not a success, counts as no ad.
 */
class WelcomeAdCallback implements Callback {
    final WelcomeActivity activity;

    WelcomeAdCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ErrorLogger.logException(e);
        // AD_FAILED lets the handler carry on without an ad.
        activity.handler.sendEmptyMessage(WelcomeHandler.AD_FAILED);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body at once; a null from fromJson is treated like a refusal.
        BaseResult result = BaseResult.fromJson(response.body().string());
        if (result != null && result.getBoolean("success")) {
            // The parsed result travels to the main thread as msg.obj.
            activity.handler.obtainMessage(WelcomeHandler.AD_LOADED, result).sendToTarget();
        } else {
            activity.handler.sendEmptyMessage(WelcomeHandler.AD_FAILED);
        }
    }
}
