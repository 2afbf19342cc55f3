/*
 * Caches a row's date and income text views so a recycled row skips the view lookup.
 */
package com.galdevex.android.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.galdevex.android.R;

class BalanceFinancialIncomeAdapter$ViewHolder {
    @BindView(R.id.profitDate_tv)
    TextView profitDate_tv;
    @BindView(R.id.profit_tv)
    TextView profit_tv;
}
