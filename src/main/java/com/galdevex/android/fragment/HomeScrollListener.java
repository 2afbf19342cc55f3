/*
 * Keeps HomeFragment.hasLoaded in step with list scrolling: true while the user drags or the list
 * flings, false once it comes to rest.
 */
package com.galdevex.android.fragment;

import android.widget.AbsListView;

class HomeScrollListener implements AbsListView.OnScrollListener {
  final HomeFragment fragment;

  HomeScrollListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Left empty because only changes of scroll state matter here, not positions.
   */
  @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
  }

  @Override public void onScrollStateChanged(AbsListView view, int
      scrollState) {
    // Any other state value leaves hasLoaded unchanged.
    switch (scrollState) {
      case AbsListView.OnScrollListener.SCROLL_STATE_IDLE://已经静止
        fragment.hasLoaded = false;
        break;
      case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
        fragment.hasLoaded = true;
        break;
      case AbsListView.OnScrollListener.SCROLL_STATE_FLING://惯性未停下
        fragment.hasLoaded = true;
        break;
    }
  }
}
