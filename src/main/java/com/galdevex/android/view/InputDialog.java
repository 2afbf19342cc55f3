/*
 * Shows a titled text-input dialog from the dialog_input layout, with a confirm button and an
 * optional cancel button. The cancel button's listener calls cancelCallback and then dismisses.
 * The confirm button's listener calls confirmCallback and then dismisses, so getInputText still
 * returns the typed text inside that callback. A system cancel, such as a back press, reaches
 * onCancel, which also calls cancelCallback. Callbacks are read only when an event fires, so their
 * setters may be called after construction.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.galdevex.android.R;

public class InputDialog extends Dialog implements DialogInterface.OnCancelListener {
  CancelCallback cancelCallback;
  ConfirmCallback confirmCallback;
  private String cancelText;

  private EditText inputField;
  private String title;
  private String confirmText;
  /**
   * Every constructor overwrites this; the shorter ones pass true.
   */
  private boolean showCancel = true;

  public InputDialog(Context context) {
    this(context, null);
  }

  public InputDialog(Context context, String title) {
    this(context, title, null);
  }

  public InputDialog(Context context, String title, String cText) {
    this(context, title, cText, true);
  }

  /**
   * An empty cText or cancel leaves its field null, so the matching button keeps its layout text.
   */
  public InputDialog(Context context, String title, String cText, String cancel, boolean showCancel) {
    super(context, R.style.BaseAlertDialogStyle);
    this.title = title;
    if (!TextUtils.isEmpty(cText)) {
      this.confirmText = cText;
    }
    if (!TextUtils.isEmpty(cancel)) {
      this.cancelText = cancel;
    }
    this.showCancel = showCancel;
    setupViews();
  }

  public InputDialog(Context context, String title, String cText, boolean showCancel) {
    this(context, title, cText, null, showCancel);
  }

  private void setupViews() {
    setContentView(R.layout.dialog_input);
    // With the cancel button hidden, an outside touch becomes another way to cancel, and it still
    // reaches onCancel.
    if (!showCancel) {
      setCanceledOnTouchOutside(true);
    }

    TextView titleView = (TextView) findViewById(R.id.dialog_title);
    if (!TextUtils.isEmpty(title)) {
      titleView.setText(title);
    }

    // Routes system cancels to onCancel below. dismiss() does not trigger it, so each button path
    // calls its own callback, and each callback runs once.
    this.setOnCancelListener(this);

    inputField = (EditText) findViewById(R.id.dialog_input);

    Button cancelButton = (Button) findViewById(R.id.button_cancel);
    if (!TextUtils.isEmpty(cancelText)) {
      cancelButton.setText(cancelText);
    }
    cancelButton.setOnClickListener(new InputDialogPositiveListener(this));

    Button confirmButton = (Button) findViewById(R.id.button_confirm);
    if (!TextUtils.isEmpty(confirmText)) {
      confirmButton.setText(confirmText);
    }
    confirmButton.setOnClickListener(new InputDialogNegativeListener(this));

    if (showCancel) {
      cancelButton.setVisibility(View.VISIBLE);
    } else {
      cancelButton.setVisibility(View.GONE);
    }
  }

  public InputDialog setCancelCallback(CancelCallback cancelCallback) {
    this.cancelCallback = cancelCallback;
    return this;
  }

  public InputDialog setConfirmCallback(ConfirmCallback confirmCallback) {
    this.confirmCallback = confirmCallback;
    return this;
  }

  /**
   * Reads the field's current text at call time, so the confirm callback sees what the user typed.
   */
  public String getInputText() {
    return inputField.getText().toString();
  }

  /**
   * Takes an android.text.InputType flag combination, as EditText.setInputType does.
   */
  public void setInputType(int inputType) {
    this.inputField.setInputType(inputType);
  }

  /**
   * Null or empty text is ignored, so this cannot be used to clear the field.
   */
  public void setInputText(String inputText) {
    if (!TextUtils.isEmpty(inputText)) {
      this.inputField.setText(inputText);
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    if (cancelCallback != null) {
      cancelCallback.onCancel();
    }
  }
}
