/*
 * View contract through which an Income is shown.
 */
package com.galdevex.android.activity.contract;

import com.galdevex.android.entity.Income;

public interface IncomeView {

    void showIncome(Income income);
}
