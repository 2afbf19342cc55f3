/*
 * Plain holder for the three text views of one tender row; TenderRecordAdapter binds it with
 * ButterKnife.bind.
 */
package com.galdevex.android.adapter;

import android.widget.TextView;

import butterknife.Bind;
import com.galdevex.android.R;

class TenderRecordAdapter$ViewHolder {
    @Bind(R.id.username_tv)
    TextView username_tv;
    @Bind(R.id.tenderTime_tv)
    TextView tenderTime_tv;
    @Bind(R.id.tenderAmount_tv)
    TextView tenderAmount_tv;
}
