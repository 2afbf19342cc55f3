/*
 * Two loads call different endpoints with the default parameters and read the same
 * BalanceFinancial reply. Both hand it to one shared listener, which pushes it to the view's
 * showFinancial. The presenter keeps nothing, so whichever reply arrives last is what the view
 * shows.
 */
package com.galdevex.android.presenter.impl;

import com.galdevex.android.activity.contract.BalanceFinancialView;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.entity.BalanceFinancial;
import com.galdevex.android.presenter.BalanceFinancialPresenter;
import com.galdevex.android.presenter.base.BasePresenterImpl;
import com.galdevex.android.presenter.base.DataListener;

/**
 * Balance finance: its rates and opening state; opening the account shows the new state.
 */
public class BalanceFinancialPresenterImpl extends BasePresenterImpl<BalanceFinancialView>
        implements BalanceFinancialPresenter {

    @Override
    public void loadData() {
        request("/json/jsonport/balanceFinancial.htm", UrlUtils.defaultParams(), "data",
                BalanceFinancial.class, new FinancialListener());
    }

    @Override
    public void loadYesterdayIncome() {
        request("/json/jsonport/balanceFinancialOpen.htm", UrlUtils.defaultParams(), "data",
                BalanceFinancial.class, new FinancialListener());
    }

    /**
     * Inner class so that onData can reach the view. Only onData is overridden, so failure and
     * finish keep DataListener's own handling.
     */
    class FinancialListener implements DataListener<BalanceFinancial> {
        @Override
        public void onData(BalanceFinancial financial) {
            view.showFinancial(financial);
        }
    }
}
