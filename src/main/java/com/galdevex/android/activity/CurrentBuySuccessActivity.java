/*
 * Shows the result of a purchase from a BaseResult passed in the intent's "data" extra: amount,
 * purchase date, interest start and settlement dates, held amount and, for non-VIP users, the
 * remaining amount. One button just closes the screen; the other opens CurrentTradeDetailActivity
 * first.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

/**
 * 活期购买成功
 */
public class CurrentBuySuccessActivity extends BaseContentActivity {

    @Bind(R.id.buySuccess_tv)
    TextView buySuccess_tv;
    @Bind(R.id.buySuccessDate_tv)
    TextView buySuccessDate_tv;
    @Bind(R.id.startInterestDay_tv)
    TextView startInterestDay_tv;
    @Bind(R.id.lookInterestDay_tv)
    TextView lookInterestDay_tv;
    @Bind(R.id.mBuyAmountTv)
    TextView mBuyAmountTv;
    @Bind(R.id.mSurplusAmountLabel)
    TextView mSurplusAmountLabel;
    @Bind(R.id.mSurplusAmountTv)
    TextView mSurplusAmountTv;

    /**
     * Set in onCreate from the intent; initViews reads it without a null check, so the launching
     * intent must carry this extra.
     */
    private BaseResult buyData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130968607);
        showNotice(getString(R.string.title_current_buy_success));
        ButterKnife.bind(this);
        buyData = (BaseResult) getIntent().getSerializableExtra("data");
        initViews();
    }

    private void initViews() {
        double buyAmount = buyData.getDouble("amount");
        String buyMoney = MoneyFormatter.formatAmountWithUnit(buyAmount);
        buySuccess_tv.setText(String.format(getString(R.string.txt_buy_success), buyMoney));
        buySuccessDate_tv.setText(buyData.getString("buyDate"));
        startInterestDay_tv.setText(buyData.getString("carryinterestdate"));
        lookInterestDay_tv.setText(buyData.getString("settlementdate"));
        mBuyAmountTv.setText(MoneyFormatter.formatPlainWithYuan(buyData.getDouble("alreadyHoldAmount")));
        // The "vip" extra defaults to false, so a missing flag shows the remaining-amount row.
        boolean isVip = this.getIntent().getBooleanExtra("vip", false);
        if (isVip) {
            mSurplusAmountLabel.setVisibility(View.GONE);
            mSurplusAmountTv.setVisibility(View.GONE);
        } else {
            // Both branches set visibility explicitly, so the result does not depend on the
            // layout's defaults.
            mSurplusAmountLabel.setVisibility(View.VISIBLE);
            mSurplusAmountTv.setVisibility(View.VISIBLE);
            mSurplusAmountTv.setText(MoneyFormatter.formatPlainWithYuan(buyData.getDouble("notHoldAmount")));
        }
    }

    @OnClick(R.id.buy_tv)
    public void buyClick(View view) {
        finish();
    }

    @OnClick(R.id.buyDetail_tv)
    public void buyDetailClick(View view) {
        startActivity(new Intent(context, CurrentTradeDetailActivity.class));
        // Finishing after starting the detail screen removes this page from the back stack, so
        // Back from the details does not return here.
        finish();
    }
}
