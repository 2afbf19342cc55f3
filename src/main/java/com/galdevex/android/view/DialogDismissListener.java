/*
 * Click listener that only dismisses the AmountDialog it was given; no callback is run.
 */
package com.galdevex.android.view;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
  final AmountDialog dialog;

  DialogDismissListener(AmountDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
