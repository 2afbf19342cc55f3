/*
 * Shows the project fields of a bid's detail. It reads the BaseResult from the "data" extra once
 * in onCreate and copies each field into its view, formatting the loan amount with
 * MoneyFormatter.formatPlain. No request is made.
 */
package com.galdevex.android.activity;

import com.galdevex.android.utils.MoneyFormatter;
import android.os.Bundle;
import android.widget.TextView;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.AbstractTitleCenterActivity;
import com.quariro.data.BaseResult;
import com.quariro.view.annotation.ViewInject;

import com.quariro.view.ViewInjector;

public class BidProjectDetailActivity extends AbstractTitleCenterActivity {
    @ViewInject(R.id.tv_right_financer)
    private TextView tvFinancer;

    @ViewInject(R.id.tv_bid_detail_loan_amount)
    private TextView tvLoanAmount;

    @ViewInject(R.id.tv_right_area)
    private TextView tvArea;

    @ViewInject(R.id.tv_right_repaying_source)
    private TextView tvRepayingSource;

    @ViewInject(R.id.tv_right_publish_time)
    private TextView tvPublishTime;

    @ViewInject(R.id.tv_right_interest_day)
    private TextView tvInterestDay;

    @ViewInject(R.id.tv_right_purpose)
    private TextView tvPurpose;

    @ViewInject(R.id.tv_bid_detail_loan_despe)
    private TextView tvLoanDesp;

    private BaseResult detailData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_detail_right_content);

        ViewInjector.inject(this);

        detailData = (BaseResult) getIntent().getSerializableExtra("data");
        setTitleText(getString(R.string.bid_project));

        // When the extra is missing, every field keeps the text set in the layout.
        if (detailData != null) {
            tvFinancer.setText(detailData.getString("financer"));
            double loanAmount = detailData.getDouble("loanAmount");
            tvLoanAmount.setText(MoneyFormatter.formatPlain(loanAmount));
            tvArea.setText(detailData.getString("area"));
            tvRepayingSource.setText(detailData.getString("repayingSource"));
            tvPublishTime.setText(detailData.getString("publishTime"));
            tvInterestDay.setText(detailData.getString("startInterestDay"));
            tvPurpose.setText(detailData.getString("purpose"));
            tvLoanDesp.setText(detailData.getString("loanDesp"));
        }
    }
}
