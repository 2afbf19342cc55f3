/*
 * Tapping the home banner makes the host MainActivity select tab 1, sub-index 0; any other host
 * activity makes the cast throw.
 */
package com.galdevex.android.fragment;

import android.view.View;

import com.galdevex.android.activity.MainActivity;

class HomeBannerClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  HomeBannerClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    ((MainActivity) fragment.getActivity()).selectTab(1, 0);
  }
}
