/*
 * Animates BidDetailActivity's raised-percent bar. Each run shows the smaller of the activity's
 * running offset and the target percent. While the shown value is still below the target, it bumps
 * the offset and re-posts the activity's refresh task 50 ms later.
 */
package com.galdevex.android.activity;

/**
 * Fills the progress bar up to the raised percent, ten points a step.
 */
class BidDetailProgressRunnable implements Runnable {
    final BidDetailActivity activity;

    BidDetailProgressRunnable(BidDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int percent = BidDetailActivity.getProgressPercent(activity);
        int progress = Math.min(BidDetailActivity.getPageOffset(activity), percent);
        BidDetailActivity.getProgressBar(activity).setProgress(progress);
        BidDetailActivity.getStatusView(activity).setText(progress + "%");
        if (progress < percent) {
            BidDetailActivity.incrementPageOffset(activity);
            BidDetailActivity.getHandler(activity).postDelayed(BidDetailActivity.getRefreshTask(activity), 50);
        }
    }
}
