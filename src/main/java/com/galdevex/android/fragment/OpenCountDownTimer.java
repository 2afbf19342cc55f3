/*
 * Counts down for CurrentFragment, rewriting mOpenTv on each tick with the remaining time from
 * SpannableUtils.formatDuration and txt_current_open_buy inserted into an HTML string resource;
 * when the count ends the fragment reloads its data.
 */
package com.galdevex.android.fragment;

import android.text.Html;

import com.galdevex.android.R;
import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.view.DelayedCountDownTimer;

class OpenCountDownTimer extends DelayedCountDownTimer {
    final CurrentFragment fragment;

    OpenCountDownTimer(CurrentFragment currentFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = currentFragment;
    }

    /**
     * Both callbacks act only while fragment.isAdded() is true; reaching the end reloads the data.
     */
    public void onFinish() {
        if (this.fragment.isAdded()) {
            this.fragment.loadData();
        }
    }

    public void onTick(long millisUntilFinished) {
        if (this.fragment.isAdded()) {
            // The isAdded guard matters here because getString throws IllegalStateException once
            // the fragment is detached.
            this.fragment.mOpenTv.setText(Html.fromHtml(String.format(this.fragment.getString(R.string.current_open_buy_desc), new Object[]{SpannableUtils.formatDuration(millisUntilFinished), this.fragment.txt_current_open_buy})));
        }
    }
}
