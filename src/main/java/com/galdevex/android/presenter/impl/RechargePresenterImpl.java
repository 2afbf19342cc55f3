/*
 * Runs a card-binding recharge as three requests in order. apply sends the card details and leads
 * to an SMS code; confirmPay places the order with that code and the stored request id; queryOrder
 * reads the order status. The recharge, request id and order id are kept between calls. So apply
 * must have succeeded before confirmPay, and a recharge must have been passed at least once before
 * apply runs. A successful apply clears the order id, so the next confirm places a fresh order.
 */
package com.galdevex.android.presenter.impl;

import android.text.TextUtils;

import com.galdevex.android.activity.contract.BindBankByPhoneView;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.entity.Recharge;
import com.galdevex.android.presenter.RechargePresenter;
import com.galdevex.android.presenter.base.BasePresenterImpl;
import com.galdevex.android.presenter.base.DataListener;
import com.quariro.error.ErrorInfo;
import com.quariro.http.RequestParams;

/**
 * Recharge that binds a card through the Yibao auth-pay: the bind request sends an SMS code to
 * the phone, and the code with the request id places the order, which ends the recharge once paid. When the server asks for a captcha
 * the bind request is sent again with it.
 */
public class RechargePresenterImpl extends BasePresenterImpl<BindBankByPhoneView>
        implements RechargePresenter {

    private Recharge recharge;
    /**
     * Id from the latest successful apply; confirmPay sends it together with the SMS code.
     */
    private String requestId;
    private String orderId;

    static class ApplyReply {
        String bindBankCardApplyId;
        String captcha;
    }

    static class OrderReply {
        String orderid;
    }

    static class StatusReply {
        String status;
        String errorMsg;
    }

    @Override
    public void submitRecharge(Recharge recharge, boolean resend) {
        // A resend without a recharge is for the order under way.
        if (recharge != null) {
            // A null recharge keeps the stored one, so the first call must pass a recharge, since
            // apply reads its fields.
            this.recharge = recharge;
        }
        apply(null, resend);
    }

    @Override
    public void submitCaptcha(String captcha) {
        view.hideCaptchaDialog();
        // Sent as a first request, not a resend, so on success the pay confirm dialog opens even
        // if the flow began as a resend.
        apply(captcha, false);
    }

    private void apply(String captcha, final boolean resend) {
        RequestParams params = UrlUtils.defaultParams();
        params.addFormParam("requestSource", "APP");
        params.addFormParam("authPaymentSource", "YBRZ");
        // Empty card fields are left out of the form, while the amount is always sent.
        addParam(params, "cardno", recharge.cardNo);
        addParam(params, "bankCode", recharge.bankCode);
        addParam(params, "username", recharge.name);
        addParam(params, "phone", recharge.phone);
        params.addFormParam("amount", String.valueOf(recharge.amount));
        if (!TextUtils.isEmpty(captcha)) {
            params.addFormParam("captcha", captcha);
        }
        view.showLoadingDialog("");
        request("/pay/yibao/bindBankCardApplyServlet.htm", params, null, ApplyReply.class,
                new DataListener<ApplyReply>() {
                    @Override
                    public void onData(ApplyReply reply) {
                        // A captcha in the reply returns here without touching requestId or
                        // orderId; submitCaptcha then sends the request again with the answer.
                        if (!TextUtils.isEmpty(reply.captcha)) {
                            view.showCaptchaDialog(reply.captcha);
                            return;
                        }
                        requestId = reply.bindBankCardApplyId;
                        // Cleared so that the next confirmPay places a new order with the new code
                        // instead of re-querying the old one.
                        orderId = null;
                        // A resend skips the pay confirm dialog and only reports the SMS sent to
                        // the phone.
                        if (!resend) {
                            view.showPayConfirmDialog(recharge);
                        }
                        view.onSmsSent(recharge.phone);
                    }

                    @Override
                    public boolean onFailure(int code, String message) {
                        // A refusal from the server is a tip; a failed request an error.
                        if (resend) {
                            view.onPayFailed(code, message);
                        } else if (code == 2002) {
                            view.showTips(message);
                        } else {
                            view.showErrorDialog(new ErrorInfo(message));
                        }
                        return true;
                    }

                    @Override
                    public void onFinish() {
                        view.hideLoading();
                    }
                });
    }

    private void addParam(RequestParams params, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.addFormParam(name, value);
        }
    }

    @Override
    public void confirmPay(Recharge recharge, String code) {
        // The order goes to the bank once; a later confirm asks how it stands.
        if (orderId != null) {
            queryOrder();
            return;
        }
        RequestParams params = UrlUtils.defaultParams();
        params.addFormParam("validatecode", code);
        params.addFormParam("requestid", requestId);
        params.addFormParam("chargeSource", "APP");
        view.showLoadingDialog("");
        request("/pay/yibao/chargeWithoutBankServlet.htm", params, null, OrderReply.class,
                new DataListener<OrderReply>() {
                    @Override
                    public void onData(OrderReply reply) {
                        // Stored before the query, so a later confirmPay only repeats the query
                        // and places no second order.
                        orderId = reply.orderid;
                        queryOrder();
                    }

                    @Override
                    public boolean onFailure(int code, String message) {
                        view.onPayFailed(code, message);
                        return true;
                    }

                    @Override
                    public void onFinish() {
                        view.hideLoading();
                    }
                });
    }

    /** A paid order ends the recharge; one still under way (or failed) is told in the SMS dialog. */
    private void queryOrder() {
        RequestParams params = UrlUtils.defaultParams();
        params.addQueryParam("orderid", orderId);
        // No loading dialog is shown for this request, unlike apply and confirmPay.
        request("/pay/yibao/queryOrderStatusServlet.htm", params, null, StatusReply.class,
                new DataListener<StatusReply>() {
                    @Override
                    public void onData(StatusReply reply) {
                        // "CG" in any letter case ends the recharge; any other status, including
                        // null, reports errorMsg with code 0.
                        if ("CG".equalsIgnoreCase(reply.status)) {
                            view.hidePayDialog();
                            view.onRechargeSuccess();
                        } else {
                            view.onPayFailed(0, reply.errorMsg);
                        }
                    }
                });
    }
}
