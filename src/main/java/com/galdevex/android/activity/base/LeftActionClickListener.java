/*
 * Calls the screen's ActionListener, if one is set, on click; BaseContentActivity attaches this
 * listener to its right icon.
 */
package com.galdevex.android.activity.base;

import android.view.View;

class LeftActionClickListener implements View.OnClickListener {
  final BaseContentActivity activity;

  LeftActionClickListener(BaseContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.actionListener != null) {
      activity.actionListener.onAction();
    }
  }
}
