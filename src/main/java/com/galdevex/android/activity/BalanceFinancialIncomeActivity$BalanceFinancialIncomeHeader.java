/*
 * Holds the list header's income texts for BalanceFinancialIncomeActivity and opens the balance
 * agreement page when the English agreement text is tapped. The constructor stores the activity
 * before binding. agreementClick later uses that activity for its context, event tracking and
 * starting WebViewActivity.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.api.UrlUtils;

class BalanceFinancialIncomeActivity$BalanceFinancialIncomeHeader {
    @OnClick(R.id.tv_agreement_english)
    public void agreementClick(View view){
        // W58 is tracked before the agreement page opens.
        activity.trackEvent("W58");
        Intent intent = new Intent(activity.context, WebViewActivity.class);
        intent.putExtra("title", activity.getString(R.string.balance_agreement));
        intent.putExtra("url", UrlUtils.getUrl("/user/balance_protocol.html"));
        activity.startActivity(intent);
    }

    @BindView(R.id.tv_yesterday_income)
    TextView mYesterdayIncomeTv;
    @BindView(R.id.tv_balance_asset)
    TextView mBalanceAssetTv;
    @BindView(R.id.tv_seven_yield_rate)
    TextView mSevenRateIncomeTv;
    @BindView(R.id.tv_amount)
    TextView mTenThousandIncomeTv;
    @BindView(R.id.tv_total_income)
    TextView mTotalIncomeTv;

    final BalanceFinancialIncomeActivity activity;
    /**
     * view is the inflated header. Binding against it fills the text fields and wires the
     * agreement click.
     */
    public BalanceFinancialIncomeActivity$BalanceFinancialIncomeHeader(BalanceFinancialIncomeActivity activity, View view) {
        this.activity = activity;
        ButterKnife.bind(this, view);
    }
}
