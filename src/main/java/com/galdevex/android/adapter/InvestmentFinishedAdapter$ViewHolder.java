/*
 * Caches the TextViews of one InvestmentFinishedAdapter row, filled by ButterKnife from the @Bind
 * ids, so a recycled row is refilled without searching its view tree again.
 */
package com.galdevex.android.adapter;

import android.widget.TextView;

import butterknife.Bind;

import com.galdevex.android.R;

class InvestmentFinishedAdapter$ViewHolder {
  @Bind(R.id.bidTitle_tv)
  TextView bidTitle_tv;

  @Bind(R.id.type_tv)
  TextView type_tv;

  @Bind(R.id.investAmount_tv)
  TextView investAmount_tv;

  @Bind(R.id.paidAmount_tv)
  TextView paidAmount_tv;

  @Bind(R.id.topayAmount_tv)
  TextView topayAmount_tv;

  @Bind(R.id.paymentPlan_tv)
  TextView paymentPlan_tv;

  @Bind(R.id.agreement_tv)
  TextView agreement_tv;
}
