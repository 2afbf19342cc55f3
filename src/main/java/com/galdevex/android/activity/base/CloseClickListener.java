/*
 * Passes a click on the layout's left text to onCloseClick, which finishes by default.
 */
package com.galdevex.android.activity.base;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
  final BaseContentActivity activity;

  CloseClickListener(BaseContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onCloseClick();
  }
}
