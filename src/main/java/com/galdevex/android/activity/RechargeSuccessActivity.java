/*
 * Shows the balance after a recharge and offers two ways on. onCreate reads availableAmount from
 * the starting intent, binds the views, then initViews formats that amount into the hint text with
 * its last character styled small. rechargeClick only closes the screen, while bidClick opens
 * MainActivity with index 1 and then closes it.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;

public class RechargeSuccessActivity extends BaseContentActivity {

    double availableAmount;

    @Bind(R.id.availableAmount_tv)
    TextView availableAmount_tv;

    private void initViews() {
        String amount = String.format(getString(R.string.recharge_success_hint),
                availableAmount) + "元";
        SpannableString spannable = new SpannableString(amount);
        // The span covers only the final character, the appended unit, which is drawn in the
        // text_small style.
        spannable.setSpan(new TextAppearanceSpan(context, R.style.text_small),
                amount.length()-1, amount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        availableAmount_tv.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    @OnClick(R.id.recharge_btn)
    public void rechargeClick(View v) {
        finish();
    }

    @OnClick(R.id.bid_btn)
    public void bidClick(View v) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_success);
        ButterKnife.bind(this);
        showNotice(getString(R.string.invest_success));

        // A missing extra gives 0; this must run before initViews, which formats the value.
        availableAmount = getIntent().getDoubleExtra("availableAmount", 0);
        initViews();
    }
}
