/*
 * Declares loading of the balance finance income, with refresh and paging through loadMore.
 */
package com.galdevex.android.presenter;

import com.galdevex.android.presenter.base.BasePresenter;

public interface BalanceFinancialIncomePresenter extends BasePresenter {

    void loadData();

    void refresh();

    void loadMore();
}
