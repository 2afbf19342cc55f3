/*
 * Wraps an Android ProgressDialog that is rebuilt from the stored settings on every show(), so the
 * message, cancelability, style and cancel callback must be set before show() to take effect.
 * setProgress and dismiss act only on the current dialog, and only while it is showing.
 */
package com.quariro.ui;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载框
 * 
 */
public class LoadingDialog {

	private Context context;
	private String message;
	private Boolean cancelable;
	/**
	 * Unboxed when passed to setProgressStyle, so a null here fails with a NullPointerException in
	 * show().
	 */
	private Integer progressStyle;
	protected ProgressDialog progressDialog;
	/**
	 * Package-private so LoadingDialogCancelListener can read it when the dialog is cancelled.
	 */
	CancelCallback cancelCallback;//取消callback

	public LoadingDialog(Context context, String message, Integer progressStyle) {
		this.context = context;
		this.message = message;
		this.cancelable = true;//默认可以取消
		this.progressStyle = progressStyle;//进度条风格 如果此数值不为ProgressDialog.STYLE_HORIZONTAL 则是环形进度条
	}

	/**
	 * 显示进度条
	 */
	public void show() {
		// Each call builds a new dialog. An earlier one is dismissed first.
		dismiss();
		progressDialog = new ProgressDialog(context);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(cancelable);
		progressDialog.setMessage(message);

		progressDialog.setProgressStyle(progressStyle);
		// Attached only if a callback was set before this call; setting one later has no effect
		// until the next show().
		if (cancelCallback != null) {
			progressDialog
					.setOnCancelListener(new LoadingDialogCancelListener(this));
		}
		progressDialog.show();
	}

	/**
	 * 设置进度条下载进度
	 */
	public void setProgress(int progress) {

		// Calls before show() or after dismiss are ignored.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.setProgress(progress);
		}
	}

	/**
	 * 设置取消回调
	 */
	public void setCancelCallback(CancelCallback cancelCallback) {
		this.cancelCallback = cancelCallback;
	}

	public void dismiss() {

		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

}
