/*
 * Drives the polling of PayLoadingDialog. Each tick shows the remaining seconds and sends one
 * order-status query. Reaching the finish dismisses the dialog and reports a timeout.
 */
package com.galdevex.android.view;

import android.text.Html;
import com.galdevex.android.R;

/**
 * 倒计时期间轮询订单支付状态
 */
class PayCountDownTimer extends DelayedCountDownTimer {

    final PayLoadingDialog dialog;
    final String orderId;

    PayCountDownTimer(PayLoadingDialog dialog, long millisInFuture, long countDownInterval, String orderId) {
        super(millisInFuture, countDownInterval);

        this.dialog = dialog;
        this.orderId = orderId;
    }

    @Override
    public void onFinish() {
        // Dismissing first runs PayLoadingDialog.onDismiss, which stops the animation and clears
        // counting before the timeout error is reported.
        dialog.dismiss();

        if (dialog.errorListener != null)
            dialog.errorListener.onError(dialog.getContext().getString(R.string.dialog_title_pay_timeout),
                    dialog.getContext().getString(R.string.dialog_message_pay_timeout));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        dialog.counting = true;
        // The remaining seconds are whole numbers: 27500 ms left is shown as 27.
        dialog.countdownText.setText(Html.fromHtml(String.format(dialog.getContext().getString(R.string.dialog_message_countdown),
                millisUntilFinished / 1000)));
        // Every tick sends a new request, even while an earlier reply is still pending.
        dialog.queryOrderStatus(orderId);
    }
}
