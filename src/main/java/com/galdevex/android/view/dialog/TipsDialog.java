/*
 * A one-button dialog that shows a message and a confirm label given at construction; pressing
 * confirm dismisses it and then calls the listener if one is set.
 */
package com.galdevex.android.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;

public class TipsDialog extends Dialog {

    @BindView(R.id.message_tv)
    TextView mMessageTv;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    private String message;
    private String confirmText;
    private TipsDialogListener listener;

    public TipsDialog(Context context, String message, String confirmText) {
        super(context, 2131362005);
        // message and confirmText are stored before initView, which reads them to fill the bound
        // views.
        this.message = message;
        this.confirmText = confirmText;
        initView();
    }

    private void initView() {
        setContentView(2130968661);
        ButterKnife.bind(this);
        mMessageTv.setText(message);
        mConfirmBtn.setText(confirmText);
    }

    @OnClick(R.id.confirm_btn)
    public void confirmClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public TipsDialog setListener(TipsDialogListener listener) {
        this.listener = listener;
        return this;
    }
}
