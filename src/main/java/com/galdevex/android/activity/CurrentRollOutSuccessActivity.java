/*
 * Shows the outcome of a roll-out from the BaseResult passed in the intent extra "data". It shows
 * the rolled-out amount with a message that depends on whether everything was redeemed, along with
 * the roll-out time and the estimated arrival. Its one button opens the account screen and closes
 * this activity.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

public class CurrentRollOutSuccessActivity extends BaseContentActivity {

    @Bind(R.id.arriveAmount_tv)
    TextView mArriveAmountTv;
    @Bind(R.id.arriveDate_tv)
    TextView mArriveDateTv;
    @Bind(R.id.rollOutDate_tv)
    TextView mRollOutDateTv;
    //解析result
    private BaseResult rollOutResult;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_roll_out_success);
        showNotice(getString(R.string.roll_out_result_tips));
        ButterKnife.bind(this);

        // initViews reads this result, so it must be set after binding and before initViews; a
        // missing extra leaves it null.
        rollOutResult = (BaseResult) getIntent().getSerializableExtra("data");
        initViews();

    }

    private void initViews() {
        double amount = rollOutResult.getDouble("amount");
        double redeemAmount = rollOutResult.getDouble("redeemAmount");
        double topayInterest = rollOutResult.getDouble("topayInterest");
        String rollOutAmountShow = MoneyFormatter.formatPlainWithYuan(amount);
        mRollOutDateTv.setText(rollOutResult.getString("ransomTime"));
        // Exact double equality picks the message: amount and redeemAmount both 1000.0 show the
        // all-out text with topayInterest, while 999.0 against 1000.0 shows the partial text.
        if (amount == redeemAmount) {
            String resultTips = String.format(getString(R.string.roll_out_all), rollOutAmountShow,
                    MoneyFormatter.formatPlainWithYuan(topayInterest));
            mArriveAmountTv.setText(Html.fromHtml(resultTips));
        } else {
            String resultTips = String.format(getString(R.string.roll_out_partly), rollOutAmountShow);
            mArriveAmountTv.setText(Html.fromHtml(resultTips));
        }
        mArriveDateTv.setText(rollOutResult.getString("estimateTime"));
    }

    @OnClick(R.id.goAccount_btn)
    public void goAccountClick(View v) {
        openAccount();
        finish();
    }

}
