/*
 * Shows an SMS code dialog from dialog_verify, with a code field, a resend button and cancel and
 * confirm buttons. setOrderId stores the order and sends the first SMS at once. sendSms enqueues
 * an HTTP request, and its SmsRequestCallback starts an SmsCountDownTimer. Both the callback and
 * the timer write the dialog's sending, timer and sendButton fields directly. Any dismissal,
 * whether from a button or otherwise, reaches onDismiss, which stops the countdown so later ticks
 * do not touch the button.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.galdevex.android.R;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class SmsVerifyDialog extends Dialog implements DialogInterface.OnDismissListener {
  SmsCancelCallback cancelCallback;
  SmsConfirmCallback confirmCallback;

  /**
   * Package-private so SmsRequestCallback and SmsCountDownTimer can replace, cancel and relabel
   * them.
   */
  CountDownTimer timer;
  Button sendButton;

  private boolean cancelable = true;
  private String title;
  private String message;
  private String cancelText;
  private String confirmText;
  private EditText codeInput;
  private String orderId;
  /**
   * True while a countdown runs; SmsRequestCallback starts a new timer only while this is false.
   */
  boolean sending;

  public SmsVerifyDialog(Context context, String title, String message) {
    this(context, title, message, null);
  }

  public SmsVerifyDialog(Context context, String title, String message, String cancel) {
    this(context, title, message, cancel, true);
  }

  public SmsVerifyDialog(Context context, String title, String message, String cancel, boolean cancelable) {
    this(context, title, message, cancel, null, cancelable);
  }

  /**
   * An empty cancel or confirm text leaves its field null, so the layout's label is kept.
   */
  public SmsVerifyDialog(Context context, String title, String message, String cancel, String confirm, boolean cancelable) {
    super(context, R.style.BaseAlertDialogStyle);
    this.title = title;
    this.message = message;
    if (!TextUtils.isEmpty(cancel)) {
      this.cancelText = cancel;
    }
    if (!TextUtils.isEmpty(confirm)) {
      this.confirmText = confirm;
    }
    this.cancelable = cancelable;
    setupViews();
  }

  private void setupViews() {
    setContentView(R.layout.dialog_verify);
    // The dialog listens to its own dismissal so every exit path stops the countdown.
    this.setOnDismissListener(this);
    if (cancelable) {
      setCanceledOnTouchOutside(true);
    } else {
      setCanceledOnTouchOutside(false);
    }
    setCancelable(false);
    // The title and message views are looked up only when there is text; otherwise the layout's
    // defaults stay.
    if (!TextUtils.isEmpty(title)) {
      TextView dialogTitle = (TextView) findViewById(R.id.dialog_title);
      dialogTitle.setText(title);
    }
    if (!TextUtils.isEmpty(message)) {
      TextView dialogMessage = (TextView) findViewById(R.id.dialog_message);
      dialogMessage.setText(message);
    }
    codeInput = (EditText) findViewById(R.id.dialog_code);

    // Kept in a field because the countdown and failure handling rewrite this button's label.
    sendButton = (Button) findViewById(R.id.button_resend);
    sendButton.setOnClickListener(new SmsResendListener(this));

    TextView confirmView = (TextView) findViewById(R.id.views_confirm);
    if (!TextUtils.isEmpty(confirmText)) {
      confirmView.setText(confirmText);
    }
    LinearLayout confirmButton = (LinearLayout) findViewById(R.id.button_negative);
    confirmButton.setOnClickListener(new SmsConfirmListener(this));

    TextView cancelView = (TextView) findViewById(R.id.views_cancel);
    if (!TextUtils.isEmpty(cancelText)) {
      cancelView.setText(cancelText);
    }
    LinearLayout cancelButton = (LinearLayout) findViewById(R.id.button_positive);
    cancelButton.setOnClickListener(new SmsCancelListener(this));
  }

  public SmsVerifyDialog setCancelCallback(SmsCancelCallback cancelCallback) {
    this.cancelCallback = cancelCallback;
    return this;
  }

  /**
   * Reads the code field at call time; this still works from confirmCallback after the dialog has
   * dismissed.
   */
  public String getCode() {
    return codeInput.getText().toString();
  }

  /**
   * Setting the order id sends an SMS and starts the countdown at once.
   */
  public void setOrderId(String orderId) {
    this.orderId = orderId;
    sendSms();
  }

  /**
   * With no order id it shows a toast and sends nothing. Otherwise it adds orderid to the common
   * request parameters and enqueues a request to the sendSmsServlet path, with a new
   * SmsRequestCallback handling start, success and failure.
   */
  public void sendSms() {
    if (TextUtils.isEmpty(orderId)) {
      Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
      return;
    }
    RequestParams params = RequestUtils.buildRequestParams();
    params.addQueryParam("orderid", orderId);
    String smsUrl = RequestUtils.buildUrl("pay/yibao/sendSmsServlet.htm");
    HttpClient2.enqueueRequest(smsUrl, params, new SmsRequestCallback(this));
  }

  /**
   * Clearing sending and cancelling the timer stops ticks from rewriting a closed dialog's button,
   * and lets the next send start a fresh countdown.
   */
  @Override
  public void onDismiss(DialogInterface dialog) {
    sending = false;
    if (timer != null) {
      timer.cancel();
    }
  }
}
