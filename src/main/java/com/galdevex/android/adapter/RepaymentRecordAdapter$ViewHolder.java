/*
 * Holds the type badge, title, amount and status views of one repayment record row; the
 * constructor binds them from the row view.
 */
package com.galdevex.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.galdevex.android.R;

class RepaymentRecordAdapter$ViewHolder {
    @Bind(R.id.type_tv)
    TextView mTypeTv;
    @Bind(R.id.title_tv)
    TextView mTitleTv;
    @Bind(R.id.amount_tv)
    TextView mAmountTv;
    @Bind(R.id.status_tv)
    TextView mStatusTv;

    RepaymentRecordAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
