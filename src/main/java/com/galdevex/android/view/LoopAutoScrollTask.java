package com.galdevex.android.view;

class LoopAutoScrollTask implements Runnable {
  final LoopViewPager viewPager;

  LoopAutoScrollTask(LoopViewPager viewPager) {
    this.viewPager = viewPager;
  }

  @Override
  public void run() {
    viewPager.currentPosition.incrementAndGet();
    // Wrap the position back to the start once it reaches the int limit
    if (viewPager.currentPosition.get() > Integer.MAX_VALUE - 1) {
      viewPager.currentPosition.getAndAdd(-Integer.MAX_VALUE);
    }
    viewPager.viewPager.setCurrentItem(viewPager.currentPosition.get());
    viewPager.handler.postDelayed(this, 3000);
  }
}
