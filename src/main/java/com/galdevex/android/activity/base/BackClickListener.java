package com.galdevex.android.activity.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final BaseContentActivity activity;

  BackClickListener(BaseContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackClick();
  }
}
