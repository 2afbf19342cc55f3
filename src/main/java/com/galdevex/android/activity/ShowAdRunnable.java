package com.galdevex.android.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.galdevex.android.data.SessionManager;

/**
 * Shows the ad for duration seconds, then leaves the welcome screen. The image is remembered so
 * that an ad shown once a day is not shown again.
 */
class ShowAdRunnable implements Runnable {
    final WelcomeActivity activity;
    final String imageUrl;
    final int duration;

    ShowAdRunnable(WelcomeActivity activity, String imageUrl, int duration) {
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        Glide.with(activity).load(imageUrl).into(activity.adImage);
        activity.adContainer.setVisibility(View.VISIBLE);
        SessionManager.getInstance().setLastAdImageUrl(imageUrl);
        activity.jumpAfterDelay(duration * 1000L);
    }
}
