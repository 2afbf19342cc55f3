/*
 * Shows the result of a product purchase from a ProductBuySuccess passed in the intent: amounts,
 * an optional coupon bonus row, an optional remaining-new count and an optional date block. After
 * filling the views it may show a share dialog whose listeners receive this activity and the
 * DialogShare; shareDialog shares that same DialogShare. One link opens the regular-asset list and
 * the other simply closes the screen. The back key is routed into onBackClick.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.constants.Consts;
import com.galdevex.android.entity.DialogShare;
import com.galdevex.android.entity.ProductBuySuccess;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.view.HomeShareMoneyDialog;

public class BuySuccessActivity extends BaseActivity {

    @BindView(R.id.buy_amount_tv)
    TextView mBuyAmountTv;

    @BindView(R.id.expect_amount_tv)
    TextView mExpectAmountTv;

    @BindView(R.id.bonus_amount_label)
    TextView mBonusAmountLabel;

    @BindView(R.id.bonus_amount_tv)
    TextView mBonusAmountTv;

    @BindView(R.id.interest_amount_tv)
    TextView mInterestAmountTv;

    @BindView(R.id.remain_new_num_ll)
    LinearLayout mRemainNewNumLl;

    @BindView(R.id.remain_new_num_tv)
    TextView mRemainNewNumTv;

    @BindView(R.id.nub_time_rl)
    RelativeLayout mNubTimeRl;

    @BindView(R.id.nub_buy_date_tv)
    TextView mBuyDateTv;

    @BindView(R.id.nub_start_interest_date_tv)
    TextView mStartInterestDateTv;

    @BindView(R.id.nub_finish_date_tv)
    TextView mFinishDateTv;

    private ProductBuySuccess product;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_success);
        ButterKnife.bind(this);
        setActionBarTitle(getString(R.string.title_loan_success_page));

        // The productBuySuccess extra is required, because fillViews and showShareDialog
        // dereference product without a null check.
        product = getIntent().getParcelableExtra("productBuySuccess");
        fillViews();

        showShareDialog(product.dialogShare);
    }

    private void showShareDialog(DialogShare dialogShare) {
        if (dialogShare != null) {
            // giveCount, availableCount and userId are passed straight to the dialog. Nothing is
            // shown when the purchase carries no DialogShare.
            final int newCouponCount = dialogShare.giveCount;

            new HomeShareMoneyDialog(context, newCouponCount, dialogShare.availableCount, dialogShare
                    .userId).setRewardListener(new BuySuccessShareRewardListener(this, dialogShare))
                    .setConfirmListener(new BuySuccessShareConfirmListener(this)).show();
        }
    }

    /**
     * Shares the red packets of this purchase.
     */
    final void shareDialog() {
        // dialogShare is dereferenced unchecked; the listeners that receive this activity are
        // created only for a non-null dialogShare.
        DialogShare dialogShare = product.dialogShare;
        initShare();
        shareAll(dialogShare.desc, dialogShare.title, dialogShare.shareUrl);
    }

    private void fillViews() {
        mBuyAmountTv.setText(MoneyFormatter.formatMoney(product.amount));
        // The expected total adds coupon income to interest. For example, expectIncome 12.5 and
        // couponIncome 3.0 show 15.5 here, while the interest row below shows 12.5 alone.
        mExpectAmountTv.setText(MoneyFormatter.formatMoney(product.expectIncome + product.couponIncome));

        double couponIncome = product.couponIncome;
        // The bonus row is shown only for a positive coupon income. Its label names the coupon
        // type found by Consts.parse.
        if (couponIncome > 0) {
            mBonusAmountLabel.setVisibility(View.VISIBLE);
            mBonusAmountTv.setVisibility(View.VISIBLE);

            String couponType = product.couponType;

            mBonusAmountLabel.setText(getString(R.string.bonus_amount_label, Consts.parse
                    (couponType).getChineseName()));
            mBonusAmountTv.setText(MoneyFormatter.formatMoney(couponIncome));
        } else {
            mBonusAmountLabel.setVisibility(View.GONE);
            mBonusAmountTv.setVisibility(View.GONE);
        }

        mInterestAmountTv.setText(MoneyFormatter.formatMoney(product.expectIncome));

        int newcount = product.newcount;
        // The row appears only for a positive count, which is formatted into an HTML string; zero
        // or less hides the whole row.
        if (newcount > 0) {
            mRemainNewNumLl.setVisibility(View.VISIBLE);
            mRemainNewNumTv.setText(Html.fromHtml(String.format(getString(R.string
                    .text_loan_remain_new_num), newcount)));
        } else {
            mRemainNewNumLl.setVisibility(View.GONE);
        }

        String buyDate = product.buyDate;
        // An empty buy date hides the whole date block, so the start and finish dates are not
        // shown even when present.
        if (TextUtils.isEmpty(buyDate)) {
            mNubTimeRl.setVisibility(View.GONE);
        } else {
            mNubTimeRl.setVisibility(View.VISIBLE);
            mBuyDateTv.setText(buyDate);
            mStartInterestDateTv.setText(product.startInterestDay);
            mFinishDateTv.setText(product.finishDate);
        }
    }

    @OnClick(R.id.buy_record_tv)
    public void buyRecordClick(View view) {
        Intent intent = new Intent(context, MyRegularAssetActivity.class);
        // This screen finishes after starting the asset list, so back skips it. trackEvent still
        // runs after finish(), which only schedules the close.
        intent.putExtra("selectedIndex", 1);
        startActivity(intent);
        finish();

        trackEvent("G16");
    }

    @OnClick(R.id.buy_again_tv)
    public void buyAgainClick(View view) {
        finish();

        trackEvent("G15");
    }

    @Override
    protected void onBackClick() {
        super.onBackClick();

        trackEvent("G14");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Hardware back is routed to onBackClick and consumed, so G14 is recorded once and
            // super's default handling does not also run.
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
