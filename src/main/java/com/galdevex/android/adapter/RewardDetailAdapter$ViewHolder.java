/*
 * Plain holder for the time and amount views of one reward row; the adapter binds it.
 */
package com.galdevex.android.adapter;

import android.widget.TextView;

import butterknife.Bind;
import com.galdevex.android.R;

class RewardDetailAdapter$ViewHolder {
    @Bind(R.id.reward_time_tv)
    TextView mRewardTimeTv;
    @Bind(R.id.amount_tv)
    TextView mAmountTv;
}
