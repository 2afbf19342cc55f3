/*
 * Builds a title-and-message dialog from dialog_multi_button, with two buttons and a help link.
 * Each button's listener dismisses the dialog and then calls its callback, which is read at click
 * time. The help link starts a phone call and leaves the dialog open. An outside touch cancels the
 * dialog without calling either callback.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galdevex.android.R;

public class MultiButtonDialog extends Dialog {
  MultiButtonFirstCallback firstCallback;
  MultiButtonSecondCallback secondCallback;
  private TextView helpView;
  private TextView firstButton;
  private TextView secondButton;

  private String title;
  private String message;
  private String firstButtonText;
  private String secondButtonText;

  public MultiButtonDialog(Context context, String title, String message) {
    this(context, title, message, null, null);
  }

  /**
   * Null or empty button texts keep the layout's default labels.
   */
  public MultiButtonDialog(Context context, String title, String message, String buttonOne, String buttonTwo) {
    super(context, R.style.BaseAlertDialogStyle);
    this.title = title;
    this.message = message;
    this.firstButtonText = buttonOne;
    this.secondButtonText = buttonTwo;
    setupViews();
  }

  private void setupViews() {
    setContentView(R.layout.dialog_multi_button);
    this.setCanceledOnTouchOutside(true);
    TextView dialogTitle = (TextView) findViewById(R.id.dialog_title);
    if (!TextUtils.isEmpty(this.title)) {
      dialogTitle.setText(title);
    }
    TextView dialogMessage = (TextView) findViewById(R.id.dialog_message);
    if (!TextUtils.isEmpty(this.message)) {
      dialogMessage.setText(message);
    }
    helpView = (TextView) findViewById(R.id.tips_help);
    // The help link keeps the dialog open while the call is started.
    helpView.setOnClickListener(new MultiButtonHelpListener(this));

    // Each label and its clickable container are separate views; clicks are handled by the
    // button_first and button_second containers wired below.
    firstButton = (TextView) findViewById(R.id.views_cancel);
    if (!TextUtils.isEmpty(this.firstButtonText)) {
      firstButton.setText(this.firstButtonText);
    }

    secondButton = (TextView) findViewById(R.id.views_confirm);
    if (!TextUtils.isEmpty(this.secondButtonText)) {
      secondButton.setText(this.secondButtonText);
    }

    LinearLayout cancelButton = (LinearLayout) findViewById(R.id.button_first);
    cancelButton.setOnClickListener(new MultiButtonFirstListener(this));

    LinearLayout confirmButton = (LinearLayout) findViewById(R.id.button_second);
    confirmButton.setOnClickListener(new MultiButtonSecondListener(this));
  }

  /**
   * Hides the help link; returns this for chaining.
   */
  public MultiButtonDialog hideHelp() {
    helpView.setVisibility(View.GONE);
    return this;
  }

  /**
   * Callbacks may be set after construction because the listeners read them only on click.
   */
  public MultiButtonDialog setFirstCallback(MultiButtonFirstCallback firstCallback) {
    this.firstCallback = firstCallback;
    return this;
  }

  public MultiButtonDialog setSecondCallback(MultiButtonSecondCallback secondCallback) {
    this.secondCallback = secondCallback;
    return this;
  }
}
