package com.galdevex.android.activity;

import android.os.Handler;
import android.os.Message;

import com.quariro.data.BaseResult;

/**
 * Brings the ad reply from OkHttp's thread to the main thread: AD_LOADED carries the reply,
 * AD_FAILED jumps on after the default delay.
 */
class WelcomeHandler extends Handler {
    static final int AD_FAILED = 0;
    static final int AD_LOADED = 1;

    final WelcomeActivity activity;

    WelcomeHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == AD_LOADED) {
            activity.handleAdResponse((BaseResult) msg.obj);
        } else {
            activity.jumpAfterDefaultDelay();
        }
    }
}
