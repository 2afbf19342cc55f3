/*
 * Holds the nine views of an investment bidding row. ButterKnife.bind fills them from the ids on
 * each field, and the holder is reused through the row's tag.
 */
package com.galdevex.android.adapter;

import android.widget.TextView;

import butterknife.Bind;

import com.galdevex.android.R;
import com.galdevex.android.view.RoundProgressBar;

class InvestmentBiddingAdapter$ViewHolder {
    @Bind(R.id.bid_title)
    TextView bidTitle_tv;
    @Bind(R.id.type)
    TextView type_tv;
    @Bind(R.id.invest)
    TextView invest_tv;
    @Bind(R.id.rate)
    TextView rate_tv;
    @Bind(R.id.period)
    TextView period_tv;
    @Bind(R.id.period_unit)
    TextView periodUnit_tv;
    @Bind(R.id.amount)
    TextView amount_tv;
    @Bind(R.id.amount_unit)
    TextView amountUnit_tv;
    @Bind(R.id.progress)
    RoundProgressBar progress_pb;
}
