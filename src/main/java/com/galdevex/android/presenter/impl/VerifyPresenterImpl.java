/*
 * Keeps the name, ID and card number from verify so that sendSmsCode can send them again for a new
 * code. The first successful reply after each verify opens the SMS dialog with the phone that
 * reply returns; later replies only report the resend. checkSmsCode sends the entered code alone.
 * On success it closes the dialog and opens the upload page; on failure it puts the message into
 * the dialog.
 */
package com.galdevex.android.presenter.impl;

import com.galdevex.android.activity.contract.BankVerifyView;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.presenter.VerifyPresenter;
import com.galdevex.android.presenter.base.BasePresenterImpl;
import com.galdevex.android.presenter.base.DataListener;
import com.quariro.http.RequestParams;

/**
 * The owner's name, ID and new card number are checked and an SMS code is sent to the phone the
 * reply names; asking again sends a new code. A right code opens the upload step, a wrong one is
 * shown in the SMS dialog.
 */
public class VerifyPresenterImpl extends BasePresenterImpl<BankVerifyView>
        implements VerifyPresenter {

    private String name;
    private String idCard;
    private String bankNo;
    /**
     * True once the SMS dialog has been opened for the current verify; verify resets it.
     */
    private boolean smsDialogShown;

    static class VerifyReply {
        String phone;
    }

    @Override
    public void verify(String name, String idCard, String bankNo) {
        this.name = name;
        this.idCard = idCard;
        this.bankNo = bankNo;
        // Reset before the request, so a new verify opens the dialog again even if an earlier
        // verify had opened it.
        smsDialogShown = false;
        sendSmsCode();
    }

    @Override
    public void sendSmsCode() {
        // Reads the stored fields, so verify must have run first.
        RequestParams params = UrlUtils.defaultParams();
        params.addFormParam("name", name);
        params.addFormParam("idcard", idCard);
        params.addFormParam("cardNo", bankNo);
        view.showLoadingDialog("");
        request("/user/json/account/changeBankVerify.htm", params, null, VerifyReply.class,
                new DataListener<VerifyReply>() {
                    @Override
                    public void onData(VerifyReply reply) {
                        // Later replies for the same verify skip the dialog, so the phone shown is
                        // the one from the first reply.
                        if (!smsDialogShown) {
                            smsDialogShown = true;
                            view.showSmsDialog(reply.phone);
                        }
                        view.onSmsSent();
                    }

                    @Override
                    public void onFinish() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void checkSmsCode(String code) {
        RequestParams params = UrlUtils.defaultParams();
        // Only the code goes with this request; the name, ID and card number are not sent again.
        params.addFormParam("code", code);
        request("/user/json/account/changeBankCheckCode.htm", params, null, Object.class,
                new DataListener<Object>() {
                    @Override
                    public void onData(Object data) {
                        view.hideSmsDialog();
                        view.openUploadPage();
                    }

                    @Override
                    public boolean onFailure(int code, String message) {
                        view.fillSmsCode(message);
                        return true;
                    }
                });
    }
}
