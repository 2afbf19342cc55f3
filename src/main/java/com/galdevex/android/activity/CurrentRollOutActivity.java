/*
 * Lets the user roll out an amount. On creation, and again on refreshData, it posts to redeem.htm
 * with CurrentRollOutCallback, and showRollOutInfo shows that result's redeemable amount and
 * estimated arrival. Each edit of the amount input decides whether the button is enabled. A click
 * checks the amount against rollOutInfo before posting it to redeemBuy.htm with
 * CurrentRollOutSubmitCallback.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.InputView;
import com.galdevex.android.view.TextChangedCallback;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class CurrentRollOutActivity extends BaseContentActivity implements TextChangedCallback {

    @Bind(R.id.rollOutAmount_tv)
    TextView rollOutAmount_tv;
    @Bind(R.id.expectedArrival_label)
    TextView expectedArrival_label;
    @Bind(R.id.amount_iv)
    InputView amount_iv;
    @Bind(R.id.rollOut_btn)
    Button rollOut_btn;
    /**
     * Its redeemAmount decides both whether the button is enabled and the largest amount a click
     * may submit.
     */
    BaseResult rollOutInfo;


    @OnClick(R.id.rollOut_btn)
    public void rollOutClick(View view) {
        String value = amount_iv.getValue();
        double amount = Double.parseDouble(value);
        // reject amounts that are not a multiple of 100
        if (amount % 100.0 != 0.0 && amount / 100.0 > 0.0) {
            showToast(getString(R.string.roll_out_not_multiple));
            return;
        }
        // Runs after the multiple-of-100 test, so with redeemAmount 500 an input of 600 passes
        // that test and is rejected here.
        if (amount > rollOutInfo.getDouble("redeemAmount")) {
            showToast(getString(R.string.roll_out_too_much));
            return;
        }
        RequestParams params = RequestUtils.buildRequestParams();
        // The raw input string is sent, while the parsed amount goes to the submit callback.
        params.addFormParam("amount", value);
        trackEvent("F13");
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("json/jsonport/redeemBuy.htm"),
                params, new CurrentRollOutSubmitCallback(this, context, getString(R.string.roll_out), amount), this);
    }

    final void showRollOutInfo(BaseResult result) {
        rollOutAmount_tv.setText(MoneyFormatter.formatPlain(result.getDouble("redeemAmount")));
        String expectedTime = result.getString("estimateTime");
        expectedArrival_label.setText(String.format(getString(R.string.expected_arrival_label), expectedTime));
    }

    @Override
    public void onChanged(Editable s) {
        String text = amount_iv.getValue();
        // Enabled only when the field has text and something is redeemable; with redeemAmount 0
        // the button stays disabled whatever is typed.
        if (!TextUtils.isEmpty(text) && rollOutInfo.getDouble("redeemAmount") > 0.0) {
            rollOut_btn.setEnabled(true);
        } else {
            rollOut_btn.setEnabled(false);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_roll_out);
        showNotice(getString(R.string.roll_out_help));
        // Views are bound before the listener is set, because amount_iv is null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this);
        amount_iv.setTextChangeListener(this);
        initSdkConfig();
    }

    @Override
    protected void refreshData() {
        initSdkConfig();
    }

    @Override
    public void initSdkConfig() {
        RequestParams params = RequestUtils.buildRequestParams();
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("json/jsonport/redeem.htm"),
                params, new CurrentRollOutCallback(this), this);
    }

}
