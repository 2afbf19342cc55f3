/*
 * Sets a gesture password in two passes. The first valid gesture is kept as firstGesture and the
 * reset text becomes clickable. The second must match it; gesture lock is then enabled with that
 * pattern and the screen closes, opening MainActivity when in reset mode and not a re-login. A
 * mismatch shakes the tip and waits for another second entry, and a pattern failing isValidGesture
 * only shows a format error.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.galdevex.android.R;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.view.gesturelock.GestureLockListener;

class GestureEditLockListener implements GestureLockListener {
  final GestureEditActivity activity;

  GestureEditLockListener(GestureEditActivity activity) {
    this.activity = activity;
  }

  @Override public void onGestureStart() {

  }

  @Override public void onGestureComplete(String result) {

    if (activity.isValidGesture(result)) {
      if (activity.isFirstInput) {
        activity.tip_tv.setText(activity.getString(R.string.gesture_input_again));
        activity.firstGesture = result;
        activity.setGesturePath(result);
        activity.gestureView.setResetDelay(0L);
        activity.mTextReset.setClickable(true);
        activity.mTextReset.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        activity.mTextReset.setText(activity.getString(R.string.gesture_input_again_hint));

      } else {
        if (result.equals(activity.firstGesture)) {
          activity.showToast("\u8bbe\u7f6e\u6210\u529f");
          activity.gestureView.setResetDelay(0L);
          SessionManager.getInstance().setGestureEnabled(true);
          SessionManager.getInstance().setGesturePassword(result);
          // The activity is finished before MainActivity starts; the reused intent keeps the
          // extras this screen was opened with.
          activity.finish();
          if (activity.isResetMode && !activity.isReLogin) {
            Intent intent = activity.getIntent();
            intent.setClass(activity.context, MainActivity.class);
            activity.startActivity(intent);
          }
        } else {
          activity.tip_tv.setText(Html.fromHtml(activity.getString(R.string.gesture_input_again_error)));

          Animation shake = AnimationUtils.loadAnimation(activity.context, R.anim.vibrate);
          activity.tip_tv.startAnimation(shake);
          // A wrong second pattern resets after 1000 ms, while the other branches reset with no
          // delay.
          activity.gestureView.setResetDelay(1000L);
        }

      }
      // Runs after either branch, so once any valid gesture is taken, later entries are compared
      // with firstGesture; a mismatch never returns to the first pass.
      activity.isFirstInput = false;
    } else {
      activity.tip_tv.setText(Html.fromHtml(activity.getString(R.string.format_error)));
      activity.gestureView.setResetDelay(0L);
    }
  }

  @Override public void onGestureError() {

  }
}
