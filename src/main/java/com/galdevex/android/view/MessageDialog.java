/*
 * Shows a plain message in the dialog_message layout over a transparent window background.
 * setCancelable(false) stops back presses from closing it, so the caller must dismiss it.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import com.galdevex.android.R;

public class MessageDialog extends Dialog {
  private TextView messageView;

  private Context context;
  private String message;
  private int flags;
  private Boolean cancelable;

  public MessageDialog(Context context, String message) {
    this(context, message, true, 0);
  }

  public MessageDialog(Context context, String message, Boolean cancelable, Integer flags) {
    super(context, R.style.MessageDialogStyle);
    this.context = context;
    this.message = message;
    this.cancelable = cancelable;
    this.flags = flags;
    setup();
  }

  private void setup() {
    setContentView(R.layout.dialog_message);
    setCancelable(false);
    // Clearing the window background leaves only the layout's own drawing visible.
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    messageView = (TextView) findViewById(R.id.dialog_message);
    messageView.setText(message);
  }
}
