package com.galdevex.android.presenter;

import com.galdevex.android.entity.Recharge;
import com.galdevex.android.presenter.base.BasePresenter;

/**
 * Recharge with a new bank card: the bind request sends an SMS code to the card's phone, the code
 * confirms the payment.
 */
public interface RechargePresenter extends BasePresenter {

    /** resend asks for a new SMS code for the same order; its recharge may then be null. */
    void submitRecharge(Recharge recharge, boolean resend);

    void confirmPay(Recharge recharge, String code);

    void submitCaptcha(String captcha);
}
