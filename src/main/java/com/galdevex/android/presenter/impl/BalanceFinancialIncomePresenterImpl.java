/*
 * Pages through the balance finance income list, keeping the rows loaded so far and the last
 * loaded page. refresh and loadData request page 1, and loadMore requests the page after
 * currentPage. Each reply updates the summary, passes a copy of all rows to the view, and keeps
 * paging enabled while pages remain.
 */
package com.galdevex.android.presenter.impl;

import com.galdevex.android.activity.contract.BalanceFinancialIncomeView;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.entity.BalanceFinancial;
import com.galdevex.android.entity.BalanceFinancialDayIncome;
import com.galdevex.android.presenter.BalanceFinancialIncomePresenter;
import com.galdevex.android.presenter.base.BasePresenterImpl;
import com.galdevex.android.presenter.base.DataListener;
import com.quariro.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Balance finance income: the summary and the daily income, one page at a time.
 */
public class BalanceFinancialIncomePresenterImpl
        extends BasePresenterImpl<BalanceFinancialIncomeView>
        implements BalanceFinancialIncomePresenter {

    /**
     * Collects rows across pages; only a reply for page 1 clears it.
     */
    private final List<BalanceFinancialDayIncome> incomes = new ArrayList<>();
    /**
     * Zero until the first reply. It advances only when a page arrives, so a failed loadMore asks
     * for the same page again.
     */
    private int currentPage;

    @Override
    public void loadData() {
        refresh();
    }

    @Override
    public void refresh() {
        loadPage(1);
    }

    @Override
    public void loadMore() {
        loadPage(currentPage + 1);
    }

    private void loadPage(final int page) {
        RequestParams params = UrlUtils.defaultParams();
        params.addQueryParam("currentPage", String.valueOf(page));
        request("/json/jsonport/balanceFinancialIncome.htm", params, "data", BalanceFinancial.class,
                new DataListener<BalanceFinancial>() {
                    @Override
                    public void onData(BalanceFinancial financial) {
                        // Clearing happens on reply rather than on request, so the old rows stay
                        // until a refresh succeeds.
                        if (page == 1) {
                            incomes.clear();
                        }
                        // A reply with no income list still updates the summary and the page
                        // count.
                        if (financial.incomeList != null) {
                            incomes.addAll(financial.incomeList);
                        }
                        currentPage = page;
                        view.showSummary(financial);
                        // A copy is passed so the view never holds the list that later pages add
                        // to.
                        view.showIncomeList(new ArrayList<>(incomes));
                        // For example, page 2 of a totalPage of 3 keeps load-more on, and page 3
                        // turns it off.
                        view.setLoadMoreEnabled(page < financial.totalPage);
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success and failure. true marks the end of a refresh, false
                        // the end of a load-more.
                        view.setRefreshComplete(page == 1);
                    }
                });
    }
}
