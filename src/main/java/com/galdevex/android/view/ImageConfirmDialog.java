/*
 * Builds a two-button confirm dialog with an image, title and message from the
 * dialog_image_confirm layout. Each button gets a listener that dismisses the dialog and then
 * calls the matching callback. Views are found and wired in the constructor, so hideButtons and
 * setImage work right after construction. The callbacks are read only at click time, so they may
 * be set any time before a click. Back presses and outside touches are turned off, so only the
 * buttons or a dismiss() call close it.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galdevex.android.R;

public class ImageConfirmDialog extends Dialog {
  /**
   * Package-private so the click listeners can read the callbacks; a null callback means the click
   * only dismisses.
   */
  ImageConfirmNegativeCallback negativeCallback;
  ImageConfirmPositiveCallback positiveCallback;
  private TextView positiveLabel;
  private TextView negativeLabel;

  private String title;
  private String message;
  private String positiveText;
  private String negativeText;
  private LinearLayout positiveButton;
  private View divider;
  private ImageView imageView;

  public ImageConfirmDialog(Context context, String message) {
    this(context, null, message);
  }

  public ImageConfirmDialog(Context context, String title, String message) {
    this(context, title, message, null);
  }

  public ImageConfirmDialog(Context context, String title, String message, String negative) {
    this(context, title, message, null, negative);
  }

  /**
   * Null or empty texts keep the layout's default text, since setupViews only sets non-empty ones.
   */
  public ImageConfirmDialog(Context context, String title, String message, String positive, String negative) {
    super(context, R.style.BaseAlertDialogStyle);
    this.title = title;
    this.message = message;
    this.positiveText = positive;
    this.negativeText = negative;
    setupViews();
  }

  private void setupViews() {
    setContentView(R.layout.dialog_image_confirm);
    this.setCanceledOnTouchOutside(false);
    this.setCancelable(false);
    imageView = (ImageView) findViewById(R.id.dialog_image);

    TextView dialogTitle = (TextView) findViewById(R.id.dialog_title);
    if (!TextUtils.isEmpty(title)) {
      dialogTitle.setText(title);
    }
    TextView dialogMessage = (TextView) findViewById(R.id.dialog_message);
    if (!TextUtils.isEmpty(this.message)) {
      dialogMessage.setText(message);
    }
    positiveLabel = (TextView) findViewById(R.id.views_cancel);
    if (!TextUtils.isEmpty(this.positiveText)) {
      positiveLabel.setText(positiveText);
    }
    positiveButton = (LinearLayout) findViewById(R.id.button_positive);
    positiveButton.setOnClickListener(new ImageConfirmPositiveListener(this));
    divider = findViewById(R.id.view_divider);
    negativeLabel = (TextView) findViewById(R.id.views_confirm);
    if (!TextUtils.isEmpty(this.negativeText)) {
      negativeLabel.setText(negativeText);
    }
    LinearLayout negativeButton = (LinearLayout) findViewById(R.id.button_negative);
    negativeButton.setOnClickListener(new ImageConfirmNegativeListener(this));
  }

  /**
   * Hides the positive button and the divider beside it, leaving the negative button as the only
   * exit; returns this for chaining.
   */
  public ImageConfirmDialog hideButtons() {
    positiveButton.setVisibility(View.GONE);
    divider.setVisibility(View.GONE);
    return this;
  }

  /**
   * Takes a drawable resource id; returns this so it chains with the other setters.
   */
  public ImageConfirmDialog setImage(int image) {
    imageView.setImageResource(image);
    return this;
  }

  public ImageConfirmDialog setNegativeCallback(ImageConfirmNegativeCallback negativeCallback) {
    this.negativeCallback = negativeCallback;
    return this;
  }

  public ImageConfirmDialog setPositiveCallback(ImageConfirmPositiveCallback positiveCallback) {
    this.positiveCallback = positiveCallback;
    return this;
  }
}
