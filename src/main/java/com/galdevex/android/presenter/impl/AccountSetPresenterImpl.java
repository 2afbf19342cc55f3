/*
 * Loads the account settings data and logs out on the server, showing the view's loading indicator
 * around each request. The account is read from the reply's data member. Logout reads nothing and
 * only needs a successful reply.
 */
package com.galdevex.android.presenter.impl;

import com.galdevex.android.activity.contract.AccountSetView;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.entity.Account;
import com.galdevex.android.presenter.AccountSetPresenter;
import com.galdevex.android.presenter.base.BasePresenterImpl;
import com.galdevex.android.presenter.base.DataListener;

/**
 * Account settings: the account comes from the account info endpoint; logout ends the session on
 * the server before the screen clears it locally.
 */
public class AccountSetPresenterImpl extends BasePresenterImpl<AccountSetView>
        implements AccountSetPresenter {

    @Override
    public void loadData() {
        // The indicator is hidden in onFinish, so it closes after success and failure alike.
        view.showLoading();
        request("/user/json/account/info.htm", UrlUtils.defaultParams(), "data", Account.class,
                new DataListener<Account>() {
                    @Override
                    public void onData(Account account) {
                        view.showAccount(account);
                    }

                    @Override
                    public void onFinish() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void logout() {
        // Unlike loadData, the indicator is hidden in onData and onFailure rather than in
        // onFinish.
        view.showLoading();
        request("/user/json/logout.htm", UrlUtils.defaultParams(), null, Object.class,
                new DataListener<Object>() {
                    @Override
                    public void onData(Object data) {
                        view.hideLoading();
                        // The local logout happens only after the server confirms it.
                        view.logout();
                    }

                    @Override
                    public boolean onFailure(int code, String message) {
                        view.hideLoading();
                        // Returning false lets the standard failure display run after the
                        // indicator is hidden.
                        return false;
                    }
                });
    }
}
