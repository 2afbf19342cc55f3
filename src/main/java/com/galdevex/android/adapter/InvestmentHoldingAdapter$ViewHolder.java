/*
 * Caches the views of one InvestmentHoldingAdapter row, filled by ButterKnife from the @Bind ids,
 * so a recycled row is refilled without another view search. The whole holder is also handed to
 * the detail toggle listener, which can reach these views through it.
 */
package com.galdevex.android.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galdevex.android.R;

class InvestmentHoldingAdapter$ViewHolder {
  @Bind(R.id.bidTitle_tv)
  TextView bidTitle_tv;

  @Bind(R.id.couponAmount_tv)
  TextView couponAmount_tv;

  @Bind(R.id.type_tv)
  TextView type_tv;

  @Bind(R.id.investAmount_tv)
  TextView investAmount_tv;

  @Bind(R.id.paidAmount_tv)
  TextView paidAmount_tv;

  @Bind(R.id.topayAmount_tv)
  TextView topayAmount_tv;

  /**
   * This is the only field that is not a TextView, and the binder casts the view with this id to
   * LinearLayout.
   */
  @Bind(R.id.detail_ll)
  LinearLayout detail_ll;

  @Bind(R.id.rate_tv)
  TextView rate_tv;

  @Bind(R.id.period_tv)
  TextView period_tv;

  @Bind(R.id.repaymentMethod_tv)
  TextView repaymentMethod_tv;

  @Bind(R.id.nextAccountDate_tv)
  TextView nextAccountDate_tv;

  @Bind(R.id.startInterestDay_tv)
  TextView startInterestDay_tv;

  @Bind(R.id.finishDate_tv)
  TextView finishDate_tv;

  @Bind(R.id.detail_tv)
  TextView detail_tv;

  @Bind(R.id.paymentPlan_tv)
  TextView paymentPlan_tv;

  @Bind(R.id.agreement_tv)
  TextView agreement_tv;
}
