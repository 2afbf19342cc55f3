/*
 * Modal message dialog with a title, a message, a confirm button and an optional cancel button,
 * configured entirely through constructors that all end in the seven-argument one. initView
 * applies the texts, and if the message contains the service_phone string it turns the first
 * occurrence into a coloured, tappable tel: link. Each button dismisses the dialog and then
 * notifies its listener. When cancelling is allowed and no cancel button is shown, a back-key or
 * outside-touch cancel also reaches the cancel listener through onCancel.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;

/**
 * 提示确认弹窗
 */
public class TipsConfirmDialog extends Dialog implements DialogInterface.OnCancelListener {

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.tv_message)
    TextView mMessageTv;

    @BindView(R.id.btn_cancelMsk)
    Button mCancelBtn;

    @BindView(R.id.btn_cancel_line)
    View mCancelLine;

    @BindView(R.id.btn_confirmMsk)
    Button mConfirmBtn;

    private String title;
    private CharSequence message;

    private boolean showCancel = true;
    private String confirmText;
    private String cancelText;
    private TipsConfirmListener confirmListener;
    private TipsCancelListener cancelListener;
    /**
     * Controls both back-key cancelling and outside-touch cancelling.
     */
    private boolean cancelable;


    public TipsConfirmDialog(Context context, String title, CharSequence message,
                             String confirmText, String cancelText, boolean showCancel,
                             boolean cancelable) {
        super(context, R.style.dialog);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.showCancel = showCancel;
        this.cancelable = cancelable;
        initView();
    }

    public TipsConfirmDialog(Context context, String title, CharSequence message,
                             boolean showCancel) {
        // Passes a null confirm text, so the layout's confirm label is kept.
        this(context, title, message, null, showCancel);
    }

    public TipsConfirmDialog(Context context, String title, CharSequence message) {
        // Trace: showCancel becomes true, then confirmText null, cancelable true and cancelText
        // null, all reaching the seven-argument constructor.
        this(context, title, message, true);
    }

    public TipsConfirmDialog(Context context, String title, CharSequence message,
                             String confirmText) {
        this(context, title, message, confirmText, true);
    }

    public TipsConfirmDialog(Context context, String title, CharSequence message,
                             String confirmText, boolean showCancel) {
        this(context, title, message, confirmText, showCancel, true);
    }

    public TipsConfirmDialog(Context context, String title, CharSequence message,
                             String confirmText, boolean showCancel, boolean cancelable) {
        // Every overload that takes no cancelText passes null, so the layout's cancel label is
        // kept.
        this(context, title, message, confirmText, null, showCancel, cancelable);
    }

    public TipsConfirmDialog(Context context, String title, CharSequence message,
                             String confirmText, String cancelText) {
        this(context, title, message, confirmText, cancelText, true);
    }

    public TipsConfirmDialog(Context context, String title, CharSequence message,
                             String confirmText, String cancelText, boolean cancelable) {
        // showCancel is forced to true here.
        this(context, title, message, confirmText, cancelText, true, cancelable);
    }


    private void initView() {
        setContentView(R.layout.dialog_tips_confirm);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);

        // Registered only when no cancel button exists. A dialog that does have a cancel button
        // and is cancelled by back key or outside touch calls no listener. cancelClick uses
        // dismiss, which does not trigger onCancel, so the listener is not called twice.
        if (cancelable && !showCancel) {
            setOnCancelListener(this);
        }

        if (!TextUtils.isEmpty(title))
            mTitleTv.setText(title);

        if (!TextUtils.isEmpty(message)) {
            // The plain text is set first so the message still appears when the phone number is
            // absent.
            mMessageTv.setText(message);
            SpannableString spannableString = new SpannableString(message);
            String tel = getContext().getString(R.string.service_phone);
            // Only the first occurrence is linked; indexOf returns -1 when the number is absent,
            // which skips the whole span block.
            int start = message.toString().indexOf(tel);
            if (start >= 0) {
                // Example: a 12-character number found at index 20 gives end 32, so all three
                // spans cover characters 20 to 31; EXCLUSIVE_EXCLUSIVE keeps text inserted at
                // either edge outside the spans.
                int end = start + tel.length();
                URLSpan urlSpan = new URLSpan("tel:" + tel);
                spannableString.setSpan(urlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                TelephoneSpan telephoneSpan = new TelephoneSpan();
                spannableString.setSpan(telephoneSpan, start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The number is coloured with blue_link through a separate foreground span.
                int color = getContext().getResources().getColor(R.color.blue_link);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mMessageTv.setText(spannableString);
                // Without LinkMovementMethod the TextView would not pass taps to the URLSpan, and
                // the number would not be clickable.
                mMessageTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        if (!TextUtils.isEmpty(confirmText))
            mConfirmBtn.setText(confirmText);

        if (!TextUtils.isEmpty(cancelText))
            mCancelBtn.setText(cancelText);

        // With a cancel button the confirm button takes the bottom-right-corner background; on its
        // own it takes the bottom selector background.
        if (showCancel) {
            mCancelBtn.setVisibility(View.VISIBLE);
            mCancelLine.setVisibility(View.VISIBLE);
            mConfirmBtn.setBackgroundResource(R.drawable.btn_bottom_right_corner);
        } else {
            mCancelBtn.setVisibility(View.GONE);
            mCancelLine.setVisibility(View.GONE);
            mConfirmBtn.setBackgroundResource(R.drawable.btn_bottom_selector);
        }
    }


    @OnClick(R.id.btn_confirmMsk)
    public void confirmClick(View view) {
        // Dismisses before notifying, so the listener runs with the dialog already closing.
        dismiss();
        if (confirmListener != null)
            confirmListener.onConfirm();
    }

    @OnClick(R.id.btn_cancelMsk)
    public void cancelClick(View view) {
        dismiss();
        if (cancelListener != null)
            cancelListener.onCancel();
    }

    /**
     * Returns this so listeners can be chained onto the constructor call.
     */
    public TipsConfirmDialog setOnTipsConfirmListener(TipsConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public TipsConfirmDialog setOnTipsCancelListener(TipsCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Reached only for a back-key or outside-touch cancel under the condition set in initView.
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }
}
