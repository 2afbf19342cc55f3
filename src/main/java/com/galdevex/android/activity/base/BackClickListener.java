/*
 * Back-icon click handler made for one of two screen kinds. With an AbstractTitleCenterActivity it
 * finishes that screen; otherwise it calls the BaseContentActivity's onBackClick, which subclasses
 * may override.
 */
package com.galdevex.android.activity.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final BaseContentActivity activity;
  final AbstractTitleCenterActivity titleCenterActivity;

  BackClickListener(BaseContentActivity activity) {
    this.activity = activity;
    this.titleCenterActivity = null;
  }

  BackClickListener(AbstractTitleCenterActivity activity) {
    this.activity = null;
    this.titleCenterActivity = activity;
  }

  @Override
  public void onClick(View view) {
    if (titleCenterActivity != null) {
      titleCenterActivity.finish();
    } else {
      activity.onBackClick();
    }
  }
}
