/*
 * Clicks on the view this listener is attached to send the host MainActivity to tab 1, sub-index
 * 0, the same target as HomeBannerClickListener.
 */
package com.galdevex.android.fragment;

import android.view.View;

import com.galdevex.android.activity.MainActivity;

class HomeEmptyClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  HomeEmptyClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    ((MainActivity) fragment.getActivity()).selectTab(1, 0);
  }
}
