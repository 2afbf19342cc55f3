/*
 * Handles each order-status poll reply for PayLoadingDialog. A CG status dismisses the dialog and
 * reports success. An SB status dismisses it and reports the server's errorMsg as a failure. Any
 * other status does nothing, so later timer ticks keep polling. Request failures are logged and
 * reported without dismissing the dialog.
 */
package com.galdevex.android.view;

import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.data.BaseResult;
import com.galdevex.android.R;

/**
 * 支付后查询订单是否完成
 */
class OrderStatusCallback extends ResultCallback<BaseResult> {

    final PayLoadingDialog dialog;

    OrderStatusCallback(PayLoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(RequestException exception) {
        // The failure is logged even when the dialog has already closed, since logging comes
        // before the showing check.
        ErrorLogger.log(exception.getMessage());
        // Replies that arrive after the dialog closed belong to a finished payment.
        if (!dialog.isShowing())
            return;

        // The dialog stays open here, so the timer keeps polling and this listener can be called
        // again on a later failure.
        if (dialog.errorListener != null)
            dialog.errorListener.onError(dialog.getContext().getString(R.string.dialog_title_pay_failure),
                    exception.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        // Replies still in flight when the dialog closed are ignored, so each listener fires at
        // most once.
        if (!dialog.isShowing())
            return;
        final String status = result.getString("status");
        // The match ignores case, so a status of cg counts as CG.
        if (status.equalsIgnoreCase("CG")) {
            // The dismiss comes before the callback. PayLoadingDialog.onDismiss then cancels the
            // timer, so no more polls are sent.
            dialog.dismiss();
            if (dialog.successListener != null) {

                dialog.successListener.onSuccess();
            }
        } else if (status.equalsIgnoreCase("SB")) {
            // An SB reply is reported with the server's errorMsg. The title is always the
            // pay-failure string.
            final String errorMsg = result.getString("errorMsg");

            dialog.dismiss();

            if (dialog.errorListener != null)
                dialog.errorListener.onError(dialog.getContext().getString(R.string.dialog_title_pay_failure), errorMsg);
        }
    }
}
