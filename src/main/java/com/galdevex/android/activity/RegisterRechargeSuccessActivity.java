/*
 * Shows the result after a registration recharge: the bonus credited, plus one suggested product.
 * onCreate requests /pay/jsonport/reg/chargeSuccNew.htm and hands the reply to
 * RechargeSuccessCallback; showBidInfo and buyClick read rechargeData, which no method here
 * assigns. A current product shows only its rate. A regular product shows its title, term and
 * rate, then, depending on status, expected profit, a countdown to release, or upcoming release
 * times. The buttons open current buying or the product's detail page, then finish this screen.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.constants.Consts;
import com.galdevex.android.entity.Product;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;
import com.quariro.util.DateUtils;

import java.util.Date;

/**
 * <pre>
 *     desc   : 注册充值成功页面
 * </pre>
 */
public class RegisterRechargeSuccessActivity extends BaseActivity {

  @BindView(R.id.tv_register_bonus) TextView mRegisterBonusTv;
  @BindView(R.id.rl_regular_info) RelativeLayout mRegularInfoRl;
  @BindView(R.id.rl_current_info) RelativeLayout mCurrentInfoRl;
  @BindView(R.id.rl_invest_profit) RelativeLayout mInvestProfitRl;
  @BindView(R.id.rl_release_time) RelativeLayout mReleaseTimeRl;
  @BindView(R.id.tv_rate) TextView mRateTv;
  @BindView(R.id.tv_period) TextView mPeriodTv;
  @BindView(R.id.tv_invest) TextView mInvestTv;
  @BindView(R.id.tv_profit) TextView mProfitTv;
  @BindView(R.id.tv_profit_total) TextView mProfitTotalTv;
  @BindView(R.id.tv_regular_release_time) TextView mRegularReleaseTimeTv;
  @BindView(R.id.tv_current_release_time) TextView mCurrentReleaseTimeTv;
  @BindView(R.id.tv_current_rate) TextView mCurrentRateTv;
  @BindView(R.id.btn_buy) Button mBuyBtn;
  @BindView(R.id.tv_bid_title) TextView mBidTitleTv;

  /**
   * Package-visible and assigned outside this class; it must be set before showBidInfo or buyClick
   * runs, because both dereference it.
   */
  BaseResult rechargeData;
  /**
   * Null unless startCountdown ran; onDestroy cancels it only when it is set.
   */
  private ReleaseCountdown releaseCountdown;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_register_recharge_success);
    ButterKnife.bind(this);
    setActionBarTitle(getString(R.string.pay_result));
    trackEvent("Z16");
    initSdkConfig();
  }

  /**
   * Opens current-product buying through the base activity, then closes this screen.
   */
  @OnClick(R.id.tv_current_buy) public void currentBuyClick(View view) {
    openCurrentBuy();
    finish();
    trackEvent("Z18");
  }

  @OnClick(R.id.btn_buy) public void buyClick(View view) {
    // Without "loanContent" the tap does nothing and the screen stays open.
    BaseResult info = rechargeData.getResult("loanContent");
    if (info != null) {
      Intent intent = new Intent(context, ProductDetailActivity.class);
      Product product = new Product();
      product.name = info.getString("title");
      int bidType = info.getInt("bidType");
      // bidType 2 marks the product as newbie and bidType 3 selects "ZZD"; every other type,
      // including 2, gets "NUB".
      if (bidType == 2) {
        product.isNewbie = true;
      }
      if (bidType == 3) {
        product.productType = "ZZD";
      } else {
        product.productType = "NUB";
      }
      product.productId = info.getInt("loanid");
      intent.putExtra("product", product);
      intent.putExtra("from", 5006);
      startActivity(intent);
      trackEvent("Z18");
      // finish comes after startActivity, so this screen drops off the back stack once the detail
      // page is open.
      finish();
    }
  }

  @Override protected void initSdkConfig() {
    RequestParams params = UrlUtils.defaultParams();
    HttpClient2.enqueueRequest(UrlUtils.getUrl("/pay/jsonport/reg/chargeSuccNew.htm"), params,
        new RechargeSuccessCallback(this), this);
  }

  final void showBidInfo() {
    mRegisterBonusTv.setText(
        Html.fromHtml(getString(R.string.register_ocupon_bekixian_value, MoneyFormatter.formatPlain(
            rechargeData.getDouble("czhb")))));

    BaseResult bidInfo = rechargeData.getResult("loanContent");
    if (bidInfo != null) {
      int bidType = bidInfo.getInt("bidType");
      // The rate is multiplied by 100 before formatting, e.g. 0.085 becomes roughly 8.5.
      double rate = bidInfo.getDouble("nll");
      // bidType 4 switches to the current-product block and skips all status handling, so mBuyBtn
      // keeps its layout text.
      if (bidType == 4) {
        mRegularInfoRl.setVisibility(View.GONE);
        mCurrentInfoRl.setVisibility(View.VISIBLE);
        mCurrentRateTv.setText(MoneyFormatter.formatOneDecimal(rate * 100));
      } else {
        mRegularInfoRl.setVisibility(View.VISIBLE);
        mCurrentInfoRl.setVisibility(View.GONE);
        String status = bidInfo.getString("status");
        mBidTitleTv.setText(bidInfo.getString("title"));
        mPeriodTv.setText(bidInfo.getString("term"));
        mRateTv.setText(MoneyFormatter.formatOneDecimal(rate * 100));
        // TBZ and RZZ use the first-buy label. YFB keeps the button's existing text and starts the
        // countdown. Any other status uses the other-buy label and shows release times instead of
        // profit.
        if (status.equals(Consts.TBZ.name()) || status.equals(Consts.RZZ.name())) {
          mBuyBtn.setText(getString(R.string.register_ocupon_first_buy));
          showInvestProfit();
        } else if (status.equals(Consts.YFB.name())) {
          startCountdown(bidInfo);
          showInvestProfit();
        } else {
          mBuyBtn.setText(getString(R.string.register_ocupon_other_buy));
          showNoBidRelease();
        }
      }
    }
  }

  private void startCountdown(BaseResult bidInfo) {
    Date nowDate = DateUtils.parseDateTime(bidInfo.getString("nowDate"));
    Date releaseDate = DateUtils.parseDateTime(bidInfo.getString("releaseDate"));
    // The interval comes from two times in the response rather than the device clock, e.g. now
    // 10:00:00 and release 10:05:00 give 300000 ms, ticking every 1000 ms.
    long interval = releaseDate.getTime() - nowDate.getTime();

    releaseCountdown = new ReleaseCountdown(this, interval, 1000L);
    releaseCountdown.start();
  }

  @Override
  public void onDestroy() {
    // Stops the countdown so that it does not keep ticking after the activity is gone.
    if (releaseCountdown != null) {
      releaseCountdown.cancel();
    }
    super.onDestroy();
  }

  private void showInvestProfit() {
    BaseResult investInfo = rechargeData.getResult("tzsyContent");
    if (investInfo != null) {
      mInvestProfitRl.setVisibility(View.VISIBLE);
      mReleaseTimeRl.setVisibility(View.GONE);
      mInvestTv.setText(getString(R.string.register_ocupon_toubiaoshuju,
          MoneyFormatter.formatMoney(investInfo.getDouble("tzAmount")),
          MoneyFormatter.formatMoney(investInfo.getDouble("bonus"))));
      mProfitTv.setText(getString(R.string.register_ocupon_shouyi,
          MoneyFormatter.formatMoney(investInfo.getDouble("bonus")),
          MoneyFormatter.formatMoney(investInfo.getDouble("profit"))));
      double nhsy = investInfo.getDouble("nhsy");
      // A positive nhsy adds its rate times 100 to the total line; zero or a negative value uses
      // the shorter string, which shows the total only.
      if (nhsy > 0) {
        mProfitTotalTv.setText(getString(R.string.register_ocupon_yuqishouyi,
            MoneyFormatter.formatMoney(investInfo.getDouble("totalProfit")),
            MoneyFormatter.formatOneDecimal(nhsy * 100)));
      } else {
        mProfitTotalTv.setText(getString(R.string.register_ocupon_yuqishouyi1,
            MoneyFormatter.formatMoney(investInfo.getDouble("totalProfit"))));
      }
    }
  }

  private void showNoBidRelease() {
    BaseResult noBidInfo = rechargeData.getResult("noBidContent");
    // Without "noBidContent" both blocks keep their current visibility.
    if (noBidInfo != null) {
      mInvestProfitRl.setVisibility(View.GONE);
      mReleaseTimeRl.setVisibility(View.VISIBLE);
      mRegularReleaseTimeTv.setText(noBidInfo.getString("regularTimeList"));
      mCurrentReleaseTimeTv.setText(noBidInfo.getString("currentTimeList"));
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        goBack();
        return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Unlike the buy paths, back opens nothing; it records Z17 and closes the screen.
   */
  @Override protected void goBack() {
    trackEvent("Z17");
    finish();
  }
}
