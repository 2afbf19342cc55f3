/*
 * Pauses a LoopViewPager's auto-scroll while it is touched and reposts the scroll task 3000 ms
 * after the finger lifts or the gesture is cancelled.
 */
package com.galdevex.android.view;

import android.view.MotionEvent;
import android.view.View;

class LoopTouchListener implements View.OnTouchListener {
  final LoopViewPager viewPager;

  LoopTouchListener(LoopViewPager viewPager) {
    this.viewPager = viewPager;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        // Removing the task on every down or move keeps a pending scroll from firing mid-gesture.
        viewPager.handler.removeCallbacks(viewPager.autoScrollTask);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        viewPager.handler.postDelayed(viewPager.autoScrollTask, 3000);
        break;
    }
    // Returning false leaves the event to the pager, so swiping still works.
    return false;
  }
}
