/*
 * Requests income for the number of days the caller gives and hands the Income reply to the view's
 * showIncome; only onData is overridden.
 */
package com.galdevex.android.presenter.impl;

import com.galdevex.android.activity.contract.IncomeView;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.entity.Income;
import com.galdevex.android.presenter.Presenter;
import com.galdevex.android.presenter.base.BasePresenterImpl;
import com.galdevex.android.presenter.base.DataListener;
import com.quariro.http.RequestParams;

/**
 * The income chart: daily earnings over the last days and the totals.
 */
public class IncomePresenter extends BasePresenterImpl<IncomeView> implements Presenter {

    @Override
    public void loadIncome(int days) {
        RequestParams params = UrlUtils.defaultParams();
        // Sent as a decimal query value, so days 7 gives days=7; no range check is made here.
        params.addQueryParam("days", String.valueOf(days));
        request("/json/jsonport/income.htm", params, "data", Income.class,
                new DataListener<Income>() {
                    @Override
                    public void onData(Income income) {
                        view.showIncome(income);
                    }
                });
    }
}
