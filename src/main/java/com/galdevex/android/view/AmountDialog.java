/*
 * Builds a dialog that shows a title, a body text and an amount followed by a unit character, with
 * a close image and a confirm button. The constructor stores the three values and then runs
 * initView at once, which inflates the layout, fills the views and attaches the click handlers.
 * The values are fixed from that point on. Every dismissal the platform reports goes to onDismiss,
 * which forwards it to dismissCallback when one is set.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdevex.android.R;

/**
 * 显示标题、内容和金额的对话框
 */
public class AmountDialog extends Dialog implements DialogInterface.OnDismissListener {
    private String title;
    private String content;
    private double amount;
    private boolean cancelableOnTouchOutside = true;//外部点击取消,默认为可取消
    /**
     * Package-private, unlike its neighbours, and null until setOnConfirmListener stores a
     * listener.
     */
    OnPromptDismissListener confirmCallback;
    private OnPromptActionListener dismissCallback;//对话框关闭时的监听

    public AmountDialog(Context context, String title, String content, double amount) {
        super(context, R.style.AppTheme_NewDialog);
        this.title = title;
        this.content = content;
        this.amount = amount;
        initView();
    }

    private void initView() {
        setContentView(R.layout.layout_amount_dialog);
        setCanceledOnTouchOutside(cancelableOnTouchOutside);
        // The dialog is its own dismiss listener, so each dismissal passes through onDismiss
        // below.
        setOnDismissListener(this);
        // title
        TextView titleTv = (TextView) findViewById(R.id.title_tv);
        // A null or empty title leaves the layout's own text in place; the content text works the
        // same way.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);//设置title
        }
        // body
        TextView contentTv = (TextView) findViewById(R.id.content_tv);
        if (!TextUtils.isEmpty(content)) {
            contentTv.setText(content);//设置内容
        }
        // amount
        TextView amountTv = (TextView) findViewById(R.id.amount_tv);
        // The double uses Java's default formatting, so 12.5 gives "12.5 元" and 100 gives "100.0
        // 元". The span below covers only the last character, from length-1 to length, for example
        // index 5 to 6 of "12.5 元".
        String amountStr = amount + " 元";
        SpannableString spannable = new SpannableString(amountStr);
        spannable.setSpan(new TextAppearanceSpan(getContext(), R.style.TextAppearance_HugeBold),
                amountStr.length()-1, amountStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        amountTv.setText(spannable);

        ImageView cancelBtn = (ImageView) findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(new DialogDismissListener(this));

        Button confirmBtn = (Button) findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(new PromptDialogActionListener(this));
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public AmountDialog setOnConfirmListener(OnPromptDismissListener listener) {
        this.confirmCallback = listener;
        return this;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissCallback != null) {
            dismissCallback.onAction();
        }
    }

}
