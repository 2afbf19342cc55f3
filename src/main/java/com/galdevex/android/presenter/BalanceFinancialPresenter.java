package com.galdevex.android.presenter;

import com.galdevex.android.presenter.base.BasePresenter;

public interface BalanceFinancialPresenter extends BasePresenter {

    void loadData();

    /** Opens the balance account; the screen then shows the opening steps. */
    void loadYesterdayIncome();
}
