/*
 * Declares the account settings actions: loading the account and logging out.
 */
package com.galdevex.android.presenter;

import com.galdevex.android.presenter.base.BasePresenter;

public interface AccountSetPresenter extends BasePresenter {

    void loadData();

    void logout();
}
