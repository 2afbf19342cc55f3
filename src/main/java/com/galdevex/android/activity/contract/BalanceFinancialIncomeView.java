/*
 * View contract for balance financial income: a summary, a list of day incomes, and the refresh
 * and load more state of that list.
 */
package com.galdevex.android.activity.contract;

import com.galdevex.android.entity.BalanceFinancial;
import com.galdevex.android.entity.BalanceFinancialDayIncome;

import java.util.List;

public interface BalanceFinancialIncomeView {

    void setRefreshComplete(boolean isRefresh);

    void setLoadMoreEnabled(boolean loadMoreEnabled);

    void showSummary(BalanceFinancial financial);

    void showIncomeList(List<BalanceFinancialDayIncome> list);
}
