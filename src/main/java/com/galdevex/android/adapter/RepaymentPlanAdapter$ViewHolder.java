/*
 * Plain holder for the four text views of one plan row; the adapter binds it with
 * ButterKnife.bind.
 */
package com.galdevex.android.adapter;

import android.widget.TextView;

import butterknife.Bind;
import com.galdevex.android.R;

class RepaymentPlanAdapter$ViewHolder {
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.repaymentDate_tv)
    TextView repaymentDate_tv;
    @Bind(R.id.status_tv)
    TextView status_tv;
    @Bind(R.id.amount_tv)
    TextView amount_tv;
}
