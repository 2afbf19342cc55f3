/*
 * A pull-to-refresh gesture on the home list simply calls HomeFragment.loadData, the same reload
 * the countdown timer triggers when it finishes.
 */
package com.galdevex.android.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
  final HomeFragment fragment;

  HomeRefreshListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
    fragment.loadData();
  }
}
