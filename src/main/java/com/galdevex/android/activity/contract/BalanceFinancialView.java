/*
 * View contract through which a BalanceFinancial is shown.
 */
package com.galdevex.android.activity.contract;

import com.galdevex.android.entity.BalanceFinancial;

public interface BalanceFinancialView {

    void showFinancial(BalanceFinancial financial);
}
