/*
 * Message dialog with an optional title, custom button labels and a cancelable flag. The shorter
 * constructors chain down to the six-argument one, which stores the texts, registers the dialog as
 * its own cancel listener and builds the views at once. The text arguments therefore only take
 * effect through a constructor. Cancelling calls the optional OnCloseListener, and the setters
 * return this so calls can be chained.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;

public class ConfirmDialog extends Dialog implements DialogInterface.OnCancelListener {

    OnCloseListener cancelListener;

    OnReloadListener confirmListener;

    private String title;

    private String message;

    private String confirmText;

    private String cancelText;

    @Bind(R.id.title_tv)
    TextView title_tv;

    @Bind(R.id.message_tv)
    TextView message_tv;

    @Bind(R.id.cancel_btn)
    Button cancel_btn;

    @Bind(R.id.confirm_btn)
    Button confirm_btn;

    /**
     * The default of true is never used, because every constructor chain ends by assigning this
     * field.
     */
    private boolean cancelable = true;

    public ConfirmDialog(Context context, String message) {
        this(context, null, message);
    }
    public ConfirmDialog(Context context, String title, String message) {
        this(context, title, message, true);
    }

    public ConfirmDialog(Context context,String message,boolean cancelable){
    	this(context,null,message,null,cancelable);
    }
    
    public ConfirmDialog(Context context,String title,String message,boolean cancelable){
    	this(context,title,message,null,cancelable);
    }
    
    public ConfirmDialog(Context context,String title,String message,String confirmText,boolean cancelable){
    	this(context,title,message,confirmText,null,cancelable);
    }

    /**
     * A null or empty confirmText or cancelText leaves the field null, so the layout's own button
     * label stays.
     */
    public ConfirmDialog(Context context, String title, String message, String confirmText, String cancelText,
            boolean cancelable) {
        super(context, R.style.CommonAlertDialogTheme);
        this.title = title;
        this.message = message;
        if (!TextUtils.isEmpty(confirmText)) {
            this.confirmText = confirmText;
        }
        if (!TextUtils.isEmpty(cancelText)) {
            this.cancelText = cancelText;
        }
        this.cancelable = cancelable;
        setOnCancelListener(this);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.confirm_dialog);
        ButterKnife.bind(this);
        // A dialog that is not cancelable ignores outside touches and hides its cancel button
        // below. setCancelable is never called, so the Dialog's own cancelable setting stays as it
        // is.
        if (cancelable) {
            setCanceledOnTouchOutside(true);
        } else {
            setCanceledOnTouchOutside(false);
        }
        // A null or empty title or message keeps the layout's default text.
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            message_tv.setText(message);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancel_btn.setText(cancelText);
        }
        cancel_btn.setOnClickListener(new ConfirmDialogPositiveListener(this));
        if (!TextUtils.isEmpty(confirmText)) {
            confirm_btn.setText(confirmText);
        }
        confirm_btn.setOnClickListener(new ConfirmDialogNegativeListener(this));
        if (cancelable) {
            cancel_btn.setVisibility(View.VISIBLE);
        } else {
            cancel_btn.setVisibility(View.GONE);
        }
    }

    /**
     * The listener is only read in onCancel, so it can be set any time before the dialog is
     * cancelled.
     */
    public ConfirmDialog setCancelListener(OnCloseListener listener){
    	this.cancelListener=listener;
    	return this;
    }

    public ConfirmDialog setConfirmListener(OnReloadListener listener){
    	this.confirmListener=listener;
    	return this;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onClose();
        }
    }

}
