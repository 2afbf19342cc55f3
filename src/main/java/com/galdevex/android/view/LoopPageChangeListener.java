/*
 * Keeps a LoopViewPager's shared position and indicator dots in step with the selected page, then
 * passes the selection on.
 */
package com.galdevex.android.view;

import android.support.v4.view.ViewPager;

class LoopPageChangeListener implements ViewPager.OnPageChangeListener {
  final LoopViewPager viewPager;

  LoopPageChangeListener(LoopViewPager viewPager) {
    this.viewPager = viewPager;
  }

  @Override
  public void onPageScrolled(int i, float v, int i1) {

  }

  @Override
  public void onPageSelected(int i) {
    // Storing the selected index lets the auto-scroll task continue from wherever a swipe left
    // off.
    viewPager.currentPosition.getAndSet(i);
    int childCount = viewPager.indicatorContainer.getChildCount();
    for (int j = 0; j < childCount; j++) {
      // Indices can run past the real page count, so the dot is picked by remainder. With 3 pages,
      // index 7 enables dot 1 and disables the rest. pageCount must be non-zero.
      if (i % viewPager.pageCount == j) {
        viewPager.indicatorContainer.getChildAt(j).setEnabled(true);
      } else {
        viewPager.indicatorContainer.getChildAt(j).setEnabled(false);
      }
    }
    if (viewPager.pageChangeListener != null) {
      viewPager.pageChangeListener.onPageSelected(i);
    }
  }

  @Override
  public void onPageScrollStateChanged(int i) {

  }
}
