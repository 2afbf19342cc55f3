/*
 * Holds the year-month and the two amount views of one repayment row; the constructor binds them
 * from the row view through ButterKnife.
 */
package com.galdevex.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.galdevex.android.R;

class RepaymentAdapter$ViewHolder {
    @Bind(R.id.year_month)
    TextView mYearMonthTv;
    @Bind(R.id.receivable_amount)
    TextView mReceivableAmountTv;
    @Bind(R.id.tobe_receivable_amount)
    TextView mTobeReceivableAmountTv;

    RepaymentAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
