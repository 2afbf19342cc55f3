/*
 * Modal dialog with a title, a message, a contact button and a confirm button. All views are built
 * in the constructor, so the chainable setters can follow it directly. Taps on the two buttons go
 * to MessageDialogContactListener and MessageDialogConfirmListener. A cancellation by back press
 * or outside touch reaches the cancel callback through onCancel.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdevex.android.R;

public class MessageDialog2 extends Dialog implements DialogInterface.OnCancelListener {

    private TextView contactButton;

    private String title;
    private String message;

    /**
     * Defaults to true. The three-argument constructor keeps that value, while the four-argument
     * one replaces it before initViews reads it.
     */
    private boolean cancelableOnTouchOutside = true;

    private OnDialogCancelListener cancelListener;
    /**
     * Package-private so that MessageDialogConfirmListener can read it after the dialog is
     * dismissed.
     */
    OnDialogConfirmListener confirmListener;

    public MessageDialog2(Context context, String title, String message) {
        this(context, title, message, true);
    }

    public MessageDialog2(Context context, String title, String message, boolean cancelableOnTouchOutside) {
        super(context, R.style.CustomDialog);

        this.title = title;
        this.message = message;
        // These fields must be set before initViews, because it reads all three.
        this.cancelableOnTouchOutside = cancelableOnTouchOutside;

        initViews();
    }

    private void initViews() {

        setContentView(2130968656);

        setCanceledOnTouchOutside(cancelableOnTouchOutside);
        // Only a cancel reaches onCancel. The confirm button calls dismiss, not cancel, so
        // confirming never fires the cancel callback.
        setOnCancelListener(this);

        TextView titleView = (TextView) findViewById(R.id.title);
        // A null or empty title leaves the layout's own text in place; the message below follows
        // the same rule.
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);

        TextView messageView = (TextView) findViewById(R.id.message);
        if (!TextUtils.isEmpty(message))
            messageView.setText(message);

        contactButton = (TextView) findViewById(R.id.contact);
        contactButton.setOnClickListener(new MessageDialogContactListener(this));

        LinearLayout confirmButton = (LinearLayout) findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new MessageDialogConfirmListener(this));
    }

    public MessageDialog2 hideContactButton() {
        // GONE also frees the button's layout space. contactButton is always set by the
        // constructor, so this can be called right after creation.
        contactButton.setVisibility(View.GONE);
        return this;
    }

    public MessageDialog2 setCancelCallback(OnDialogCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public MessageDialog2 setConfirmCallback(OnDialogConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // With no callback set, a cancel simply closes the dialog.
        if (cancelListener != null)
            cancelListener.onCancel();
    }
}
