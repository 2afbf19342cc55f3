/*
 * Drives the home screen's opening countdown: each tick rewrites openTimeText, and the finish
 * reloads the fragment's data.
 */
package com.galdevex.android.fragment;

import android.text.Html;

import com.galdevex.android.R;
import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.view.DelayedCountDownTimer;

class HomeCountdownTimer extends DelayedCountDownTimer {
  final HomeFragment fragment;

  HomeCountdownTimer(HomeFragment fragment, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.fragment = fragment;
  }

  @Override public void onFinish() {
    // Both callbacks check isAdded because the timer can outlive the fragment's attachment, and
    // getString needs an attached fragment.
    if (fragment.isAdded()) {
      fragment.loadData();
    }
  }

  @Override public void onTick(long millisUntilFinished) {
    if (fragment.isAdded()) {
      // Fills the empty_current_open_buy template with the formatted remaining time and
      // txt_current_open_buy, then renders the result as HTML.
      fragment.openTimeText.setText(Html.fromHtml(String.format(fragment
          .getString(R.string.empty_current_open_buy), SpannableUtils
          .formatDuration(millisUntilFinished), fragment.txt_current_open_buy)));
    }
  }
}
