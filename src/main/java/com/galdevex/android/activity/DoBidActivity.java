/*
 * Runs the screen where a user invests an amount in one bid. onCreate reads the bid summary from
 * the "data" extra, sets the bid type, and requests the user's capital and product details for
 * that bid. refreshBidInfo fills the rate, term, remaining amount, quota, coupon count and buy or
 * countdown state from productInfo, which must be set before it runs. Each edit of the amount
 * field goes through afterTextChanged to onAmountChanged, which updates the buy button and the
 * expected income. doBidClick checks the amount and the chosen coupon, then posts the purchase to
 * a regular or NUB endpoint.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.constants.Consts;
import com.galdevex.android.utils.FinanceCalculator;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.view.AmountInputView;
import com.galdevex.android.view.BonusSelectPopupWindow;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;
import com.quariro.util.DateUtils;
import com.quariro.util.NumberUtils;
import com.quariro.util.ViewUtils;

import java.util.Date;

/**
 * Implements TextWatcher so that edits in the amount field reach afterTextChanged.
 */
public class DoBidActivity extends BaseContentActivity implements TextWatcher {

  @Bind(R.id.mRateTv) TextView mRateTv;
  @Bind(R.id.mPeriodTv) TextView mPeriodTv;
  @Bind(R.id.mRemainAmountTv) TextView mRemainAmountTv;
  @Bind(R.id.mAvailableAmountTv) TextView mAvailableAmountTv;
  @Bind(R.id.mAmountAiv) AmountInputView mAmountAiv;
  @Bind(R.id.mExpectAmountTv) TextView mExpectAmountTv;
  @Bind(R.id.mQuotaTv) TextView mQuotaTv;

  @Bind(R.id.bonus_ll) LinearLayout bonus_ll;
  @Bind(R.id.mBonusNumTv) TextView mBonusNumTv;
  @Bind(R.id.mBonusTv) TextView mBonusTv;

  @Bind(R.id.mNubAgreeLl) LinearLayout mNubAgreeLl;
  @Bind(R.id.mAgreeCb) CheckBox mAgreeCb;
  @Bind(R.id.mNubAgreeTv) TextView mNubAgreeTv;
  @Bind(R.id.mBuyBtn) Button mBuyBtn;

  @Bind(R.id.mWaitingTv) TextView mWaitingTv;
  @Bind(R.id.mWaitingLl) LinearLayout mWaitingLl;
  @BindString(R.string.txt_start_buy) String txt_start_buy;

  /**
   * -1 means no coupon is chosen; otherwise it is an index into coupons, and every lookup here
   * first checks that it is >= 0.
   */
  int couponIndex = -1;
  /**
   * Replaced from "userCoupons" on each refreshBidInfo and may be null, which bonusClick and the
   * coupon-count display both handle.
   */
  BaseResult coupons;
  BaseResult productInfo;
  /**
   * Read from the intent in onCreate; it supplies the bid ids, period, payment method, minimum
   * amount and the NUB flag.
   */
  private BaseResult bidData;
  private double availableAmount;// 可用金额
  /**
   * Starts as PTB and becomes NUB only in initViews. It selects the amount hint, whether the
   * agreement row shows, the minimum-multiple rule, the buy endpoint and which id is sent.
   */
  private BidType bidType = BidType.PTB;
  /**
   * Recomputed on every amount change and set to 0 when the field is empty or not numeric.
   */
  private double expectAmount;// 预期收益
  /**
   * At most one timer runs: a new one cancels the old, and onDestroy cancels the last.
   */
  CountDownTimer countDownTimer;

  private void initViews() {
    // 初始化输入框
    mAmountAiv.setInputType(InputType.TYPE_CLASS_NUMBER);
    // Registering the activity as watcher routes every edit through onAmountChanged.
    mAmountAiv.getEditText().addTextChangedListener(this);

    if (bidData.getBoolean("nubid")) {
      bidType = BidType.NUB;
    }

    SpannableString spannableString = new SpannableString(getString(R.string.str_nub_agree));
    int color = getResources().getColor(R.color.colorPrimary);
    // Colours the first 7 characters of the agreement text, so str_nub_agree must be at least 7
    // characters long, or setSpan throws.
    spannableString.setSpan(new ForegroundColorSpan(color), 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    mNubAgreeTv.setText(spannableString, TextView.BufferType.SPANNABLE);
  }

  /**
   * 刷新页面上
   */
  final void refreshBidInfo() {
    // 刷新Rate
    double rawRate = productInfo.getDouble("bidAnnualized") * 100;
    // The server sends rates as fractions, so 0.085 becomes 8.5 before formatting.
    String baseRateStr = MoneyFormatter.formatOneDecimalPercent(rawRate);
    double raiseRate = productInfo.getDouble("bidInterestRaise") * 100;
    // rawRate already includes the raise, so the base part is found by subtraction: with
    // bidAnnualized 0.10 and bidInterestRaise 0.02, rawRate 10 minus raiseRate 2 gives baseRate 8,
    // shown as base, "+", raise.
    if (raiseRate > 0) {
      double baseRate = rawRate - raiseRate;
      String baseRateStr0 = MoneyFormatter.formatOneDecimalPercent(baseRate);
      String raiseRateStr0 = MoneyFormatter.formatOneDecimalPercent(raiseRate);
      String fullRateStr = baseRateStr0 + "+" + raiseRateStr0;
      SpannableString spannableString = new SpannableString(fullRateStr);
      int resId = R.style.MainTextBig;
      // Makes the last character of the base part big, sets everything from the "+" on to normal
      // text, and then applies normal text again to the final character.
      spannableString.setSpan(new TextAppearanceSpan(context, resId), baseRateStr0.length() - 1,
          baseRateStr0.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(new TextAppearanceSpan(context, R.style.MainText),
          baseRateStr0.length(), fullRateStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(new TextAppearanceSpan(context, R.style.MainText),
          fullRateStr.length() - 1, fullRateStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      mRateTv.setText(spannableString);
    } else {
      // With no raise, only the last character of the single rate string is styled.
      mRateTv.setText(SpannableUtils.styleLastChar(context, baseRateStr, R.style.MainTextBig));
    }

    String bidDeadline = productInfo.getString("bidDeadline");
    mPeriodTv.setText(SpannableUtils.styleMonths(context, bidDeadline, R.style.MainTextBig));

    double remainAmount = productInfo.getDouble("surplusAmount");
    mRemainAmountTv.setText(
        SpannableUtils.styleFormattedAmount(context, remainAmount, R.style.MainTextBig));

    // Shows an expected income of 0 until an amount is typed; onAmountChanged later replaces this
    // text.
    mExpectAmountTv.setText(Html.fromHtml(String.format(getString(R.string.str_format_expect),
        // 预期收益
        0)));

    double bidQuota = productInfo.getDouble("bidQuota");
    // 特定金额标
    if (bidQuota > 0) {
      mQuotaTv.setVisibility(View.VISIBLE);
      mQuotaTv.setText(Html.fromHtml(String.format(getString(R.string.special_money_tip),
          MoneyFormatter.formatPlain(bidQuota))));
    } else {
      mQuotaTv.setVisibility(View.GONE);
    }

    String minInvestAmount = bidData.getString("minInvestAmount");// 规定最小投资额
    // The hint offers the smaller of quota and remaining amount when a quota is set: with quota
    // 5000 and remaining 3000, it shows 3000.
    double hintAmount = bidQuota > 0 ? Math.min(bidQuota, remainAmount) : remainAmount;

    // Only NUB bids use the alternative hint and show the agreement row.
    if (bidType == BidType.NUB) {
      mAmountAiv.setHint(SpannableUtils.styleText(context,
          String.format(getResources().getString(R.string.rest_money_limit_new), minInvestAmount,
              MoneyFormatter.formatPlain(hintAmount))));

      mNubAgreeLl.setVisibility(View.VISIBLE);
    } else {
      mAmountAiv.setHint(SpannableUtils.styleText(context,
          String.format(getResources().getString(R.string.rest_money_limit), minInvestAmount,
              MoneyFormatter.formatPlain(hintAmount))));

      mNubAgreeLl.setVisibility(View.GONE);
    }

    // 优惠券
    coupons = productInfo.getResult("userCoupons");
    // Refreshed on each call; doBidClick rejects amounts above it.
    availableAmount = productInfo.getDouble("availableAmount");
    // 可用金额
    mAvailableAmountTv.setText(MoneyFormatter.formatMoneyWithYuan(availableAmount));
    // With no coupons, the count shows 0 and any earlier coupon text is cleared.
    if (coupons != null && coupons.size() > 0) {
      // 刷新“优惠券”显示
      mBonusNumTv.setText(String.format(getString(R.string.str_bonus_num), coupons.size()));
    } else {// 没有优惠券时显示为0
      mBonusNumTv.setText(String.format(getString(R.string.str_bonus_num), 0));// 0个可用
      mBonusTv.setText("");
    }

    String bidStatus = productInfo.getString("bidStatus");
    boolean showTenderButton = false;
    // Buying is offered only while the status equals the names of TBZ or RZZ and some amount
    // remains.
    if ((bidStatus.equals(Consts.TBZ.name()) || bidStatus.equals(Consts.RZZ.name()))
        && remainAmount > 0) {
      showTenderButton = true;// 可投标
    }
    if (showTenderButton) {
      mBuyBtn.setVisibility(View.VISIBLE);
      mWaitingLl.setVisibility(View.GONE);
    } else {
      // For YFB, the countdown panel replaces the button. Other statuses change neither view, so
      // they keep their earlier visibility.
      if (bidStatus.equals(Consts.YFB.name())) {
        mBuyBtn.setVisibility(View.GONE);
        mWaitingLl.setVisibility(View.VISIBLE);
        Date currentDate = DateUtils.parseDateTime(productInfo.getString("currentDate"));
        // Uses the server's current date, not the device clock: the time left in milliseconds is
        // releasedate minus currentDate.
        long countDown = bidData.getLong("releasedate") - currentDate.getTime();
        // Cancelling first keeps repeated refreshes from running two timers at once.
        if (countDownTimer != null) {
          countDownTimer.cancel();
        }
        // The timer ticks every 1000 ms and is kept so that it can be cancelled later.
        countDownTimer = new DoBidCountDownTimer(this, countDown, 1000).start();
      }
    }
  }

  public void onAmountChanged(Editable s) {
    // The button state is updated first, so it also tracks input that is not a number.
    updateBuyButtonState();
    if (!TextUtils.isEmpty(s) && NumberUtils.isNumeric(s.toString())) {
      // 金额输入框不为空
      double investAmount = Double.parseDouble(s.toString());
      double deadline = bidData.getDouble("period");
      String paymentMethod = bidData.getString("paymentMethod");
      // Total interest comes from the amount, the fractional annual rate, the period and the
      // payment method.
      expectAmount =
          FinanceCalculator.calculateTotalInterest(investAmount, productInfo.getDouble("bidAnnualized"),
              deadline, paymentMethod);
      // 已绑定过红包
      if (couponIndex >= 0) {
        BaseResult bonusBean = (BaseResult) coupons.get(couponIndex);
        String couponType = bonusBean.getString("couponType");
        double couponAmount = bonusBean.getDouble("couponAmount");
        if (couponType.equals(Consts.JXQ.name())) {
          double expand = FinanceCalculator.calculateTotalInterest(investAmount, couponAmount, deadline,
              paymentMethod);
          mBonusTv.setText(Html.fromHtml(
              String.format(getString(R.string.str_format_bonus), MoneyFormatter.formatRate(couponAmount, true),
                  expand)));// 累计加息计算
        }
      }
    } else {
      expectAmount = 0;
    }
    // Runs on every path, so the expected income always matches the current field, including 0
    // when it is cleared.
    mExpectAmountTv.setText(Html.fromHtml(
        String.format(getString(R.string.str_format_expect), MoneyFormatter.formatPlain(expectAmount))));
  }

  private void updateBuyButtonState() {
    // Buying needs both a non-empty amount and a checked agreement box, whatever the bid type.
    if (TextUtils.isEmpty(mAmountAiv.getText()) || !mAgreeCb.isChecked()) {
      mBuyBtn.setEnabled(false);
    } else {
      mBuyBtn.setEnabled(true);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    // The only watcher callback used; the other two are required by TextWatcher and left empty.
    onAmountChanged(s);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @OnCheckedChanged(R.id.mAgreeCb)
  public void agreeChange(CompoundButton button, boolean checked) {
    // Passing the current amount re-evaluates the button and the expected income after a check
    // change.
    onAmountChanged(mAmountAiv.getEditText().getText());
  }

  @OnClick(R.id.bonus_ll)
  public void bonusClick(View v) {
    // With no coupons, a toast is shown and no popup opens.
    if (coupons == null || coupons.size() == 0) {
      showToast(getString(R.string.str_no_bonus));
      return;
    }
    ViewUtils.toggleSoftInput(context, mAmountAiv.getEditText(), true);
    double investAmount = 0;
    // An empty field is passed as amount 0; any other text must parse as a double, or parseDouble
    // throws NumberFormatException.
    if (!TextUtils.isEmpty(mAmountAiv.getText())) {
      investAmount = Double.parseDouble(mAmountAiv.getText());
    }
    String paymentMethod = bidData.getString("paymentMethod");
    // The period is read as an int here, but as a double in onAmountChanged.
    int deadline = bidData.getInt("period");
    // Passing couponIndex lets the popup show the current choice, and the listener gets the same
    // amount, period and payment method.
    new BonusSelectPopupWindow(context, coupons, deadline, investAmount, paymentMethod,
        contentContainer, couponIndex,
        new DoBidBonusSelectListener(this, investAmount, deadline, paymentMethod));
  }

  @OnClick(R.id.mBuyBtn)
  public void doBidClick(View v) {
    String strAmount = mAmountAiv.getText();
    double minInvestAmount = bidData.getDouble("minInvestAmount");
    // The button is enabled only when the field is non-empty, so this parse does not see empty
    // text.
    double investAmount = Double.parseDouble(strAmount);

    // 校验
    if (bidType == BidType.NUB && investAmount % minInvestAmount != 0 && investAmount / minInvestAmount > 0) {
      showToast(getString(R.string.toast_nub_multiple));
      return;
    } else if (investAmount < minInvestAmount) {
      showToast(getString(R.string.toast_less_than_100));
      return;
    }
    // Compared with the remaining amount from the latest refresh.
    if (investAmount > productInfo.getDouble("surplusAmount")) {
      showToast(getString(R.string.toast_over_remain_amt));// 投资金额大于剩余金额
      return;
    }
    // 可用金额 小于 输入金额时，提示 购买上金额与可用使用额度不足
    if (investAmount > availableAmount) {
      showToast(getString(R.string.toast_over_avail_amt));
      return;
    }

    //优惠券相关明细判断
    if (couponIndex >= 0 && investAmount > 0) {
      BaseResult bonusBean = (BaseResult) coupons.get(couponIndex);
      double amountLimitMin = bonusBean.getDouble("amountLimitMin");// 输入的最小额度
      double amountLimitMax = bonusBean.getDouble("amountLimitMax");// 输入的最大额度
      String couponType = bonusBean.getString("couponType");
      double couponAmount = bonusBean.getDouble("couponAmount");

      if (couponType.equals(Consts.JXQ.name())) {
        // For JXQ, a limit of 0 means there is none: both limits set checks a range, and otherwise
        // only the minimum or only the maximum is checked.
        if (amountLimitMin > 0 && amountLimitMax > 0) {//区间值
          if (investAmount < amountLimitMin || investAmount > amountLimitMax) {
            showToast(
                String.format(getString(R.string.toast_over_8001), MoneyFormatter.formatRate(couponAmount, true),
                    MoneyFormatter.formatPlain(amountLimitMin),
                    MoneyFormatter.formatPlain(amountLimitMax)));
            return;
          }
        } else if (amountLimitMin > 0) {
          if (investAmount < amountLimitMin) {
            showToast(String.format(getString(R.string.toast_over_8002),
                MoneyFormatter.formatRate(couponAmount, true), MoneyFormatter.formatPlain(amountLimitMin)));
            return;
          }
        } else if (amountLimitMax > 0) {
          if (investAmount > amountLimitMax) {
            showToast(String.format(getString(R.string.toast_over_8003),
                MoneyFormatter.formatRate(couponAmount, true), MoneyFormatter.formatPlain(amountLimitMax)));
            return;
          }
        }
      } else {//代金券
        // Any other coupon type checks only the minimum amount.
        if (investAmount < amountLimitMin) {
          showToast(String.format(getString(R.string.toast_over_8004),
              MoneyFormatter.formatPlain(couponAmount), MoneyFormatter.formatPlain(amountLimitMin)));
          return;
        }
      }
    }

    RequestParams params = RequestUtils.buildRequestParams();
    // The amount is sent as the typed string, not as the parsed double.
    params.addFormParam("amount", strAmount);// 投标金额
    String api = RequestUtils.buildUrl("pay/buyBid.htm");
    String id;
    // NUB bids go to a separate endpoint, and the nubid value is sent as bidId.
    if (bidType == BidType.NUB) {
      id = bidData.getString("nubid");
      api = RequestUtils.buildUrl("pay/buyNubBid.htm");
    } else {
      id = bidData.getString("bidId");
    }
    params.addFormParam("bidId", id);
    // A chosen coupon adds its type and id, and also tracks event F17 before the general F04.
    if (couponIndex >= 0) {// 绑定优惠券，则投标校验相应优惠券
      BaseResult bonusBean = (BaseResult) coupons.get(couponIndex);
      String couponType = bonusBean.getString("couponType");
      String couponId = bonusBean.getString("couponId");
      params.addFormParam("couponType", couponType);
      params.addFormParam("couponId", couponId);
      trackEvent("F17");
    }
    trackEvent("F04");
    // DoBidSuccessCallback receives the success message to show.
    HttpClient2.enqueueRequest(api, params,
        new DoBidSuccessCallback(this, context, getString(R.string.invest_success)), this);
  }

  @Override protected void initSdkConfig() {
    RequestParams params = RequestUtils.buildRequestParams();
    // The query carries the bid type name and the same id choice as the purchase, and
    // DoBidCallback handles the response.
    params.addQueryParam("bidType", bidType.name());
    if (bidType == BidType.NUB) {
      params.addQueryParam("bidId", bidData.getString("nubid"));
    } else {
      params.addQueryParam("bidId", bidData.getString("bidId"));
    }
    HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/capital/detailForBuyBid.htm"), params,
        new DoBidCallback(this), this);
  }

  @Override protected void refreshData() {
    // A refresh just repeats the detail request.
    initSdkConfig();
  }

  @OnClick(R.id.mNubAgreeTv) public void nubAgreementClick(View v) {
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra("title", getString(R.string.protocol));
    // Opens the protocol page in WebViewActivity, using the title and url extras.
    intent.putExtra("url", RequestUtils.buildUrl("protocol_u.html"));
    startActivity(intent);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_do_bid);
    showNotice(getString(R.string.invest));
    // Binding must follow setContentView, so that the views exist to be found.
    ButterKnife.bind(this);
    // bidData must be set before initViews reads its NUB flag and before initSdkConfig reads the
    // ids.
    bidData = (BaseResult) getIntent().getSerializableExtra("data");
    // 初始化界面
    initViews();
    // 从server加载数据
    initSdkConfig();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Stops the countdown so that it does not tick after the activity is destroyed.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  /**
   * Opens RechargeActivity; the view's id is used only for this click.
   */
  @OnClick(R.id.rechargeTv) public void rechargeClick(View v) {
    startActivity(new Intent(context, RechargeActivity.class));
  }
}
