/*
 * Help-link listener that passes the dialog's context and the pretty_phone_number string resource
 * to ViewUtils.callPhone; the dialog stays open.
 */
package com.galdevex.android.view;

import android.view.View;
import com.galdevex.android.R;
import com.quariro.util.ViewUtils;

class MultiButtonHelpListener implements View.OnClickListener {
  final MultiButtonDialog dialog;

  MultiButtonHelpListener(MultiButtonDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    ViewUtils.callPhone(dialog.getContext(), dialog.getContext().getString(R.string.pretty_phone_number));
  }
}
