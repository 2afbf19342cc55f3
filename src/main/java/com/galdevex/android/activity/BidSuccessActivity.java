/*
 * Shows the outcome of a finished bid from a serialized BaseResult passed under the data extra.
 * onCreate must bind the views before initViews, which formats each amount with MoneyFormatter and
 * the yuan unit. initViews also shows or hides the coupon, new-count and date rows depending on
 * the values present. Both buttons start their next step and then finish this screen, so Back does
 * not return to it.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.constants.Consts;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

public class BidSuccessActivity extends BaseContentActivity {

    @Bind({R.id.start_interest_day_tv})
    TextView mBuyDateTv;
    /**
     * Assigned once in onCreate from the data extra; initViews reads it without a null check, so
     * the extra is required.
     */
    private BaseResult bidInfo;

    @Bind({R.id.bonus_amount_label})
    TextView mBonusAmountLabel;

    @Bind({R.id.bonus_amount_tv})
    TextView mBonusAmountTv;

    @Bind({R.id.buy_amount_tv})
    TextView mBuyAmountTv;

    @Bind({R.id.end_interest_day_tv})
    TextView mFinishDateTv;

    @Bind({R.id.new_num_ll})
    LinearLayout mRemainNewNumLl;

    @Bind({R.id.new_num_tv})
    TextView mRemainNewNumTv;

    @Bind({R.id.rl_nub_time})
    RelativeLayout mNubTimeRl;

    @Bind({R.id.begin_interest_day_tv})
    TextView mStartInterestDateTv;

    @Bind({R.id.expect_amount_tv})
    TextView mExpectAmountTv;

    @BindString(R.string.txt_yuan_unit)
    String txt_yuan_unit;

    @OnClick({R.id.buy_again_btn})
    public void buyAgainClick(View v) {
        openBids();
        finish();
    }

    @OnClick({R.id.buy_record_btn})
    public void buyRecordClick(View v) {
        startActivity(new Intent(this.context, MyInvestmentActivity.class));
        finish();
    }

    private void initViews() {
        this.mBuyAmountTv.setText(MoneyFormatter.formatPlain(this.bidInfo.getDouble("amount")) + this.txt_yuan_unit);
        this.mExpectAmountTv.setText(MoneyFormatter.formatPlain(this.bidInfo.getDouble("expectIncome")) + this.txt_yuan_unit);
        double couponIncome = this.bidInfo.getDouble("couponIncome");
        // The coupon label and value appear only for a positive couponIncome, and 0 hides both.
        // For example, 12.5 shows formatPlain(12.5) followed by txt_yuan_unit.
        if (couponIncome > 0.0d) {
            this.mBonusAmountLabel.setVisibility(0);
            this.mBonusAmountTv.setVisibility(0);
            // Only a couponType equal to Consts.JXQ's name gets the jxq label; every other type
            // gets the prize label.
            if (this.bidInfo.getString("couponType").equals(Consts.JXQ.name())) {
                this.mBonusAmountLabel.setText(getString(R.string.jxq_income));
            } else {
                this.mBonusAmountLabel.setText(getString(R.string.prize_income));
            }
            this.mBonusAmountTv.setText(MoneyFormatter.formatPlain(couponIncome) + this.txt_yuan_unit);
        } else {
            this.mBonusAmountLabel.setVisibility(8);
            this.mBonusAmountTv.setVisibility(8);
        }
        int newCount = this.bidInfo.getInt("newcount");
        // The new-count row shows only for a positive newcount. remain_new_num is filled with the
        // count and rendered as HTML; for example, newcount 2 puts 2 into the placeholder.
        if (newCount > 0) {
            this.mRemainNewNumLl.setVisibility(0);
            this.mRemainNewNumTv.setText(Html.fromHtml(String.format(getString(R.string.remain_new_num), Integer.valueOf(newCount))));
        } else {
            this.mRemainNewNumLl.setVisibility(8);
        }
        String startInterestDay = this.bidInfo.getString("buyDate");
        // buyDate decides the whole date block: when it is empty the row is hidden and
        // startInterestDay and finishDate are never read.
        if (TextUtils.isEmpty(startInterestDay)) {
            this.mNubTimeRl.setVisibility(8);
        } else {
            this.mNubTimeRl.setVisibility(0);
            this.mBuyDateTv.setText(startInterestDay);
            this.mStartInterestDateTv.setText(this.bidInfo.getString("startInterestDay"));
            this.mFinishDateTv.setText(this.bidInfo.getString("finishDate"));
        }
        // The tip sub-result is passed to showTip as it is, after all the rows are set.
        showTip(this.bidInfo.getResult("tip"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_success);
        ButterKnife.bind(this);
        showNotice(getString(R.string.notice_bid_success));
        this.bidInfo = (BaseResult) getIntent().getSerializableExtra("data");
        initViews();
    }
}
