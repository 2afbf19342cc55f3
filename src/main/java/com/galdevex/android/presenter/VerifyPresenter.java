package com.galdevex.android.presenter;

import com.galdevex.android.presenter.base.BasePresenter;

/**
 * First step of changing the bank card: the owner's name, ID and new card are checked, then an
 * SMS code sent to the owner's phone.
 */
public interface VerifyPresenter extends BasePresenter {

    void verify(String name, String idCard, String bankNo);

    void sendSmsCode();

    void checkSmsCode(String code);
}
