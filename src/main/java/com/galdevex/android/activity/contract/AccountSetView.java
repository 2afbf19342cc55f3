/*
 * View contract for the account settings screen: account, loading and logout.
 */
package com.galdevex.android.activity.contract;

import com.galdevex.android.entity.Account;

public interface AccountSetView {

    void showAccount(Account account);

    void showLoading();

    void hideLoading();

    void logout();
}
