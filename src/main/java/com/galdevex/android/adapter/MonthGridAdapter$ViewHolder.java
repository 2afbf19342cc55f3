/*
 * Caches a month cell's label and amount views, bound by ButterKnife.
 */
package com.galdevex.android.adapter;

import android.widget.TextView;

import butterknife.Bind;

import com.galdevex.android.R;

class MonthGridAdapter$ViewHolder {
  @Bind(R.id.month_tv)
  TextView mMonthTv;

  @Bind(R.id.amount_tv)
  TextView mAmountTv;
}
