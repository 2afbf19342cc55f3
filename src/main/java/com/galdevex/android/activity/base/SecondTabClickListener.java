/*
 * Reports a click on the second title tab as index 1 to the screen's TabSelectListener, if one is
 * set.
 */
package com.galdevex.android.activity.base;

import android.view.View;

class SecondTabClickListener implements View.OnClickListener {
  final BaseContentActivity activity;

  SecondTabClickListener(BaseContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.tabListener != null) {
      activity.tabListener.selectTab(1);
    }
  }
}
