/*
 * Click handler that passes any title bar click, with its view, to BaseActivity.onTitleBarClick.
 */
package com.galdevex.android.activity.base;

import android.view.View;

class TitleBarClickListener implements View.OnClickListener {
  final BaseActivity activity;

  TitleBarClickListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onTitleBarClick(view);
  }
}
