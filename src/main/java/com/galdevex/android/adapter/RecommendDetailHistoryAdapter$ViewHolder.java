/*
 * Plain holder of the six text views of one history row; it has no constructor, so its caller
 * binds it with ButterKnife.bind after inflating.
 */
package com.galdevex.android.adapter;

import android.widget.TextView;

import butterknife.Bind;
import com.galdevex.android.R;

class RecommendDetailHistoryAdapter$ViewHolder {
    @Bind(R.id.name_tv)
    TextView name_tv;
    @Bind(R.id.from_tv)
    TextView from_tv;
    @Bind(R.id.phone_tv)
    TextView phone_tv;
    @Bind(R.id.invest_tv)
    TextView invest_tv;
    @Bind(R.id.time_tv)
    TextView time_tv;
    @Bind(R.id.investNum_tv)
    TextView investNum_tv;
}
