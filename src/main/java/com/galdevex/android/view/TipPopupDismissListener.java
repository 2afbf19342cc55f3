/*
 * Clicking anywhere on the tip's content view dismisses the popup if it is still showing.
 */
package com.galdevex.android.view;

import android.view.View;

class TipPopupDismissListener implements View.OnClickListener {
  final TipPopupWindow popup;

  TipPopupDismissListener(TipPopupWindow popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(View v) {
    if (popup.isShowing()) {
      popup.dismiss();
    }
  }
}
