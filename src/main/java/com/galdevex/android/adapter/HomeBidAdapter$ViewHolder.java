/*
 * Holds the seventeen views of a home bid row, each found by the id on its @Bind. dynamicStatus_ll
 * is a container that HomeBidAdapter empties and refills with one small label per status entry on
 * every bind.
 */
package com.galdevex.android.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galdevex.android.R;
import com.galdevex.android.view.RewardView;
import com.galdevex.android.view.RoundProgressBar;

class HomeBidAdapter$ViewHolder {
    @Bind(R.id.bid_title)
    TextView bidTitle_tv;
    @Bind(R.id.type)
    TextView type_tv;
    @Bind(R.id.rate)
    TextView rate_tv;
    @Bind(R.id.rate_unit)
    TextView rateUnit_label;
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
    @Bind(R.id.status)
    TextView status_tv;
    @Bind(R.id.reward)
    RewardView reward_rv;
    @Bind(R.id.activity_icon)
    ImageView activityIcon_iv;
    @Bind(R.id.dynamic_status)
    LinearLayout dynamicStatus_ll;
    @Bind(R.id.sell_out)
    ImageView sellOut_iv;
    @Bind(R.id.amount_label)
    TextView amount_label;
    @Bind(R.id.remaining_time)
    TextView time_tv;
    @Bind(R.id.bid_time)
    RelativeLayout time_rl;

}
