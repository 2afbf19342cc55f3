/*
 * Renders a purchase screen for an open-amount product from one server result held in dataStore,
 * and submits buy requests from it. createContentView binds views, styles static texts and wires
 * pull-to-refresh and the amount input; loadLazyData starts the first request once the view is
 * prepared and visible, and later loads come from pull-to-refresh or reload. refreshView rebuilds
 * the screen from dataStore in a fixed order: rate, the three time-slot labels, an opened or
 * closed state, then balance and notice views. Time slots come from a '#'-separated list of
 * date-times compared with the server's nowDate, and the closed state may start a countdown that
 * onDestroyView and the next refreshView cancel. The buy button is enabled only while the amount
 * is non-empty and the agreement box is checked.
 */
package com.galdevex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.galdevex.android.R;
import com.galdevex.android.activity.RechargeActivity;
import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.data.ConfigHelper;
import com.galdevex.android.fragment.base.LazyLoadFragment;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.view.AmountInputView;
import com.galdevex.android.view.HalfRoundProgressBar;
import com.umeng.analytics.MobclickAgent;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;
import com.quariro.util.DateUtils;
import com.quariro.util.ViewUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Acts as both the pull-to-refresh listener and the amount input's text watcher, so both
 * registrations in createContentView point back here.
 */
public class CurrentFragment extends LazyLoadFragment implements PullToRefreshBase.OnRefreshListener<ScrollView>, TextWatcher {

	@Bind(R.id.pull_to_refresh_scrollView) PullToRefreshScrollView mPullRefreshScrollView;
	@Bind(R.id.currentInfo_rl) RelativeLayout currentInfo_rl;

	@Bind(R.id.currentInfo_progress_hrpb) HalfRoundProgressBar mProgressHrpb;
	@Bind(R.id.currentInfo_remainingAmount_tv) TextView mRemainAmountTv;
	@Bind(R.id.currentInfo_remainingAmount_label_tv) TextView mRemainAmountLabel;
	@Bind(R.id.currentInfo_rate_tv) TextView mRateTv;
	@Bind(R.id.currentInfo_time_9) TextView mNineTimeTv;
	@Bind(R.id.currentInfo_time_12) TextView mTwelveTimeTv;
	@Bind(R.id.currentInfo_time_14) TextView mFourteenTimeTv;
	@Bind(R.id.currentInfo_goRecharge_tv) TextView mGoRechargeTv;
	@Bind(R.id.currentBuy_money_aiv) AmountInputView mAmountAiv;
	@Bind(R.id.currentBuy_agree_cb) CheckBox mAgree_cb;
	@Bind(R.id.currentInfo_agree_tv) TextView mCurrentAgree_tv;
	@Bind(R.id.currentInfo_buyNow_tv) Button mBuyNowBtn;
	@Bind(R.id.currentInfo_amount_tv) TextView mAvailableAmountTv;
	@Bind(R.id.currentInfo_amountLabel_tv) TextView mAvailableAmountLabel;
	@Bind(R.id.current_notice_tv) TextView mCurrentNoticeTv;
	@Bind(R.id.current_notice_view) View mCurrentNoticeView;
	@Bind(R.id.currentInfo_open_tv) TextView mOpenTv;
	@Bind(R.id.currentInfo_open_iv) ImageView mOpenIv;
	@Bind(R.id.currentInfo_open_ll) LinearLayout mOpenLl;

	@BindString(R.string.txt_stay_tuned) String txt_stay_tuned;
	@BindString(R.string.txt_current_open_buy) String txt_current_open_buy;

	/**
	 * Holds the three slot labels in the same order as the entries of hoursPoints, so index i of
	 * one matches index i of the other.
	 */
	private TextView[] timeViews;
	/**
	 * Parsed server response read by every render method and click handler; it must be set before
	 * refreshView or any handler runs, as none of them checks it for null.
	 */
	BaseResult dataStore;
	int itemWidth = 0;
	/**
	 * Only one countdown is kept; refreshView and onDestroyView cancel it before a new one may
	 * replace it.
	 */
	private CountDownTimer countDownTimer;

	public static CurrentFragment newInstance() {
		return new CurrentFragment();
	}

	@Override
	public View createContentView(LayoutInflater inflater) {
		// isPrepared is set here because loadLazyData refuses to load until it is true.
		View layout = inflater.inflate(R.layout.current_info, null);
		isPrepared = true;
		ButterKnife.bind(this, layout);
		mPullRefreshScrollView.setOnRefreshListener(this);
		SpannableString str = new SpannableString(getString(R.string.currentdes));
		// Colors only the first two characters, so the string resource must be at least two
		// characters long or setSpan throws.
		str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_lightest)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		mCurrentAgree_tv.setText(str, TextView.BufferType.SPANNABLE);

		timeViews = new TextView[]{mNineTimeTv, mTwelveTimeTv, mFourteenTimeTv};

		SpannableString goRecharge = new SpannableString(mGoRechargeTv.getText());
		// Colors the characters at positions 1 and 2 of the label's current text, which therefore
		// needs at least three characters.
		goRecharge.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_grey)), 1, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		mGoRechargeTv.setText(goRecharge);
		int screenWidth = ViewUtils.getScreenWidth(context);
		// Keeps a 1080:582 aspect ratio for the header; a 720-pixel-wide screen gives 720 * 582 /
		// 1080 = 388, and integer division drops any fraction.
		int height = screenWidth * 582 / 1080;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, height);
		currentInfo_rl.setLayoutParams(params);


		itemWidth = ViewUtils.getScreenHeight(context) / 3;



		rootView.addOnLayoutChangeListener(new SoftKeyboardLayoutListener(this));

		// Numeric input only, and every edit reaches afterTextChanged, which re-evaluates the buy
		// button.
		mAmountAiv.setInputType(InputType.TYPE_CLASS_NUMBER);
		mAmountAiv.getEditText().addTextChangedListener(this);
		return layout;
	}

	@Override
	protected void loadLazyData() {
		// isPrepared is cleared before loading, so the visibility callback and onActivityCreated
		// cannot both start a request.
		if (isPrepared && isVisibleToUser) {
			isPrepared = false;
			retryLoad();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The first load starts here or from the visibility callback, whichever finds the fragment
		// both prepared and visible.
		loadLazyData();
	}

	@Override
	public void onDestroyView() {
		// Stopping the countdown here keeps its ticks from running after the views are gone.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroyView();
	}

	@Override
	public void loadData() {
		// The response is handled by CurrentDataCallback, which receives this fragment; this
		// method does not touch dataStore itself.
		RequestParams params = RequestUtils.buildRequestParams();
		String url = RequestUtils.buildUrl("json/jsonport/currentNew.htm");
		HttpClient2.enqueueRequest(url, params, new CurrentDataCallback(this), this);
	}

	@Override
	protected void reload() {
		retryLoad();
	}

	@Override
	public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
		// Pull-to-refresh calls loadData directly, while reload goes through retryLoad.
		loadData();
	}

	final void refreshView() {
		// Any running countdown is cancelled first because updateClosedState below may start a new
		// one. Clearing the amount also fires afterTextChanged, which disables the buy button.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		mAmountAiv.setText("");
		ViewUtils.toggleSoftInput(context, mAmountAiv.getEditText(), true);

		BaseResult rateData = dataStore.getResult("rate");
		if (rateData != null) {
			// AnnualRate is a fraction; 0.045 becomes 4.5 before formatting to one decimal.
			double rate = rateData.getDouble("AnnualRate");
			mRateTv.setText(MoneyFormatter.formatOneDecimal(rate * 100));
		}

		// Slots are styled first because updateOpenedState then restyles the reached slot on top
		// of this.
		updateTimeSlots();

		boolean isVip = dataStore.getBoolean("vip");
		boolean isBuyTime = dataStore.getBoolean("isBuyTime");
		BaseResult currentData = dataStore.getResult("current");
		if (currentData == null) {
			updateClosedState();
		} else {
			double surplusAmount = currentData.getDouble("SurplusAmount");
			String status = currentData.getString("Status");
			// The opened state needs a current entry whose Status is "MJZ", a positive
			// SurplusAmount, and either vip or isBuyTime; every other combination, including a
			// missing current entry, falls to the closed state.
			if (status.equals("MJZ") && surplusAmount > 0) {
				if (isVip || isBuyTime) {
					updateOpenedState();
				} else {
					updateClosedState();
				}
			} else {
				updateClosedState();
			}
		}

		// Balance and notice views are set last and do not depend on which state was chosen.
		updateBalanceViews();
	}

	private void updateBalanceViews() {
		boolean isVip = dataStore.getBoolean("vip");
		boolean isLogin = dataStore.getBoolean("isLogin");
		double maxAmount = dataStore.getDouble("maxAmount");

		// The max-amount text is set for everyone. A logged-in non-VIP user gets it replaced below
		// by a text that also shows userHqbSurplusAmount, and a VIP user has it hidden. A
		// logged-out user keeps whatever visibility the notice already had.
		mCurrentNoticeTv.setText(String.format(getString(R.string.text_max_current_amount), MoneyFormatter.formatPlain(maxAmount)));

		if (isLogin) {
			mAvailableAmountTv.setVisibility(View.VISIBLE);
			mAvailableAmountLabel.setVisibility(View.VISIBLE);
			mGoRechargeTv.setVisibility(View.VISIBLE);
			double userBalance = dataStore.getDouble("balance");
			mAvailableAmountTv.setText(MoneyFormatter.formatMoney(userBalance));

			if (isVip) {
				mCurrentNoticeTv.setVisibility(View.GONE);
				mCurrentNoticeView.setVisibility(View.GONE);
			}
			else {
				mCurrentNoticeTv.setVisibility(View.VISIBLE);
				mCurrentNoticeView.setVisibility(View.VISIBLE);
				double surplusAmount = dataStore.getDouble("userHqbSurplusAmount");
				mCurrentNoticeTv.setText(String.format(getString(R.string.text_vip_max_current_amount), MoneyFormatter.formatPlain(maxAmount),
						MoneyFormatter.formatPlain(surplusAmount)));
			}
		} else {
			mAvailableAmountTv.setVisibility(View.GONE);
			mAvailableAmountLabel.setVisibility(View.GONE);
			mGoRechargeTv.setVisibility(View.GONE);
		}
	}

	/**
	 * Requires at least three entries in hoursPoints. With nowDate between the first and second
	 * points idx is 0: slot 0 turns gray with the plain status text, and slots 1 and 2, not yet
	 * reached, turn yellow with the in-progress text. Index 0 takes the top background and the
	 * others the bottom one.
	 */
	private void updateTimeSlots() {
		String[] hoursPoints = getTimePoints();
		int idx = findCurrentSlot(hoursPoints);
		for (int i = 0; i < 3; i++) {
			String timeText = formatTime(hoursPoints[i]);
			if (idx < i) {
				timeViews[i].setTextColor(getResources().getColor(R.color.in_progress));
				SpannableString ss1 = new SpannableString(String.format(getString(R.string.time_point_status_1), timeText));
				// The larger style spans only the formatted time, so the format string must place
				// the time at the start of the text.
				ss1.setSpan(new TextAppearanceSpan(context, R.style.big_text), 0, timeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				timeViews[i].setText(ss1);
				if(i == 0)
					timeViews[i].setBackgroundResource(R.drawable.current_time_yellow_top_bg);
				else
					timeViews[i].setBackgroundResource(R.drawable.current_time_yellow_bottom_bg);
			} else {
				timeViews[i].setTextColor(getResources().getColor(R.color.text_color_lightest));
				SpannableString ss1 = new SpannableString(String.format(getString(R.string.time_point_status), timeText));
				ss1.setSpan(new TextAppearanceSpan(context, R.style.big_text), 0, timeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				timeViews[i].setText(ss1);
				if(i == 0)
					timeViews[i].setBackgroundResource(R.drawable.current_time_gray_top_bg);
				else
					timeViews[i].setBackgroundResource(R.drawable.current_time_gray_bottom_bg);
			}
		}
	}

	private String[] getTimePoints() {
		String hoursPointsText = dataStore.getString("hoursPoints");
		// The hoursPoints value must be present. Splitting on '#' yields the date-time strings in
		// server order without trimming; consecutive separators leave empty entries, while
		// trailing empty ones are dropped by split.
		String[] hoursPoints = hoursPointsText.split("#");
		return hoursPoints;
	}

	/**
	 * The current slot is restyled only when idx >= 0, meaning at least one point has been
	 * reached.
	 */
	private void updateOpenedState() {
		// idx counts reached points, so with all three reached idx is 2 and the last slot gets the
		// orange bottom background.
		String[] hoursPoints = getTimePoints();
		int idx = findCurrentSlot(hoursPoints);

		if (idx >= 0) {
			timeViews[idx].setTextColor(getResources().getColor(R.color.in_progress));
			String timeText = formatTime(hoursPoints[idx]);
			SpannableString ss1 = new SpannableString(String.format(getString(R.string.time_point_status_2), timeText));
			ss1.setSpan(new TextAppearanceSpan(context, R.style.big_text_above), 0, timeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			timeViews[idx].setText(ss1);
			if(idx == 0) {
				timeViews[idx].setBackgroundResource(R.drawable.current_time_orange_top_bg);
			} else {
				timeViews[idx].setBackgroundResource(R.drawable.current_time_orange_bottom_bg);
			}
		}

		BaseResult currentData = dataStore.getResult("current");
		if (currentData != null) {
			double surplusAmount = currentData.getDouble("SurplusAmount");
			mRemainAmountTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.currentInfo_remainingAmount_tv));
			mRemainAmountTv.setText(SpannableUtils.styleDecimals(context, surplusAmount, R.style.remain_amount));
			double total = currentData.getDouble("currentOpenBalance");
			// Sold share in percent, truncated: a SurplusAmount of 2500 out of a
			// currentOpenBalance of 10000 gives (1 - 0.25) * 100 = 75.
			int progressValue = (int) ((1.0 - surplusAmount / total) * 100);
			mProgressHrpb.setProgress(progressValue);
			// The opened state shows the buy button and hides the opening panel; updateClosedState
			// does the reverse.
			mBuyNowBtn.setVisibility(View.VISIBLE);
			mOpenLl.setVisibility(View.GONE);
		}
	}

	private void updateClosedState() {
		String[] hoursPoints = getTimePoints();
		int idx = findCurrentSlot(hoursPoints);
		mBuyNowBtn.setVisibility(View.GONE);
		mOpenLl.setVisibility(View.VISIBLE);
		// An empty openTime falls back to "09:30" for the opening text.
		String openTime = dataStore.getString("openTime");
		if(TextUtils.isEmpty(openTime)) {
			openTime = "09:30";
		}
		// The stay-tuned text and its smaller size are the default; a positive remaining amount
		// below replaces both.
		mRemainAmountTv.setText(txt_stay_tuned);
		mRemainAmountTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.currentInfo_stay_tuned_tv));
		// idx below 2 means the third point has not been reached, so a later opening can still
		// follow. From the third point on, the bar shows full and only the opening time is shown.
		if(idx < 2) {
			mProgressHrpb.setProgress(0);
			mOpenIv.setVisibility(View.VISIBLE);
			BaseResult currentData = dataStore.getResult("current");
			if (currentData != null) {
				double surplusAmount = currentData.getDouble("SurplusAmount");
				if(surplusAmount > 0) {
					mRemainAmountTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.currentInfo_remainingAmount_tv));
					mRemainAmountTv.setText(SpannableUtils.styleDecimals(context, surplusAmount, R.style.remain_amount));
				}
			}
			// Since idx is at most 1 here, the next point is hoursPoints[idx + 1], which is
			// hoursPoints[0] when none is reached yet. When that entry is missing or empty, the
			// static opening text is shown and no countdown starts.
			if(hoursPoints == null || idx + 1 >= hoursPoints.length || TextUtils.isEmpty(hoursPoints[idx + 1])) {
				mOpenTv.setText(String.format(getString(R.string.txt_current_open), openTime));
				return;
			}
			Date bidRemainTime = DateUtils.parseDateTime(hoursPoints[idx + 1]);
			String now = dataStore.getString("nowDate");
			Date nowClient = DateUtils.parseDateTime(now);
			// The countdown length uses the server's nowDate, not the device clock: a next point
			// at 12:00 with nowDate 11:30 gives 1,800,000 ms.
			long diff = bidRemainTime.getTime() - nowClient.getTime();
			int intervalTime = dataStore.getInt("hqbOpenHoursInterval");
			// Only the wait for the third point is extended, by hqbOpenHoursInterval minutes: an
			// interval of 15 adds 900,000 ms.
			if(idx == 1 && intervalTime > 0) {
				diff += intervalTime * 60 * 1000;
			}
			// The started timer is kept so refreshView and onDestroyView can cancel it; it ticks
			// every 1000 ms.
			countDownTimer = new OpenCountDownTimer(this, diff, 1000).start();
		} else {
			mProgressHrpb.setProgress(100);
			mOpenIv.setVisibility(View.GONE);
			mOpenTv.setText(String.format(getString(R.string.txt_current_open), openTime));
		}

	}

	//点击‘立即购买’
	@OnClick(R.id.currentInfo_buyNow_tv)
	public void buyNowClick(View v) {
		// Users who are not logged in go to login before any validation.
		if (dataStore.getBoolean("isLogin")) {
			submitBuy();
		} else {
			openLoginOrGesture();
		}
	}
	//提交购买活期
	private void submitBuy() {
		String money = mAmountAiv.getText();
		double buyMoney = Double.parseDouble(money);
		// For positive amounts this rejects anything not a multiple of 100: 250 leaves 50 and
		// shows the hint, while 300 passes. The checks then run in order against the user's own
		// limit userHqbSurplusAmount, the product's remaining SurplusAmount and the balance. Only
		// an amount passing all four checks sends the request.
		if (buyMoney % 100 != 0 && buyMoney % 100 > 0) {
			showToast(getString(R.string.buy_amount_hint));
		}
		else if (buyMoney > dataStore.getDouble("userHqbSurplusAmount")) {
			showToast(getString(R.string.alerts_currentAmountLimit2));
		}
		else {
			BaseResult currentData = dataStore.getResult("current");
			// Without a current entry the remaining amount counts as 0, so any positive amount
			// stops at the next check.
			double surplusAmount = currentData != null ? currentData.getDouble("SurplusAmount") : 0.0;
			if (buyMoney > surplusAmount) {
				showToast(getString(R.string.alert_error_current_free));
			} else {
				double userBalance = dataStore.getDouble("balance");
				if(buyMoney > userBalance) {
					showToast(getString(R.string.balance_not_enough));
					return;
				}
				RequestParams params = RequestUtils.buildRequestParams();
				params.addFormParam("bidId", currentData.getString("HQBID"));
				// The amount is sent as the raw input text, not the parsed number.
				params.addFormParam("amount", money);
				params.addFormParam("soucre", "APP");
				params.addFormParam("buyType", "HQB");
				// The analytics event is logged only when tracking is enabled in the app's
				// configuration.
				if(ConfigHelper.getInstance(context).isTrackingEnabled())
					MobclickAgent.onEvent(context, "F11");
				String url = RequestUtils.buildUrl("json/jsonport/buy.htm");
				// Result handling is left to CurrentBuyCallback, which is given the processing
				// message text.
				HttpClient2.enqueueRequest(url, params, new CurrentBuyCallback(this, context, getString(R.string.buy_processing)), this);
			}
		}
	}

	// 点击 ‘立即充值’
	@OnClick(R.id.currentInfo_goRecharge_tv)
	public void rechargeClick(View v) {
		// Recharge also requires login; otherwise it takes the same login-or-gesture route as
		// buying.
		if (dataStore.getBoolean("isLogin")) {
			startActivity(new Intent(context, RechargeActivity.class));
		} else {
			openLoginOrGesture();
		}
	}

	@OnCheckedChanged(R.id.currentBuy_agree_cb)
	public void agreeChange(CompoundButton buttonView, boolean isChecked) {
		// Toggling the agreement box re-evaluates the buy button, just as an amount edit does.
		updateBuyButton();
	}

	@OnClick(R.id.currentInfo_agree_tv)
	public void currentAgreeClick(View view) {
		// Opens the product agreement page in WebViewActivity, passing the title and url as
		// extras.
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("title", getString(R.string.regiest_protocol));
		intent.putExtra("url", RequestUtils.buildUrl("static/h5/protocal_cur.html"));
		startActivity(intent);
	}

	// 点击 ‘活期头寸’
	@OnClick(R.id.currentInfo_rl)
	public void currentInfoClick(View v) {
		// Same pattern as currentAgreeClick, for the introduction page; bound to the whole header
		// area.
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("title", getString(R.string.current_info));
		intent.putExtra("url", RequestUtils.buildUrl("currIntro.html"));
		startActivity(intent);
	}

	@Override
	public void afterTextChanged(Editable editable) {
		updateBuyButton();
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	//返回当前时间已到达的最后一个时间点的下标，尚未到达任何时间点时为 -1
	private int findCurrentSlot(String[] hoursPoints) {
		// Counts every point not after nowDate and subtracts one, so the result is the last
		// reached index only while the points are in ascending order. With points 9:00, 12:00 and
		// 14:00 and nowDate 12:30, two are reached and the result is 1; a nowDate exactly at a
		// point counts that point as reached.
		int idx = -1;
		String now = dataStore.getString("nowDate");
		if (hoursPoints != null) {
			for (String p: hoursPoints) {
				Date nowDate = DateUtils.parseDateTime(now);
				Date pointDate = DateUtils.parseDateTime(p);
				if (!nowDate.before(pointDate)) {
					idx += 1;
				}
			}
		}
		return idx;
	}

	private String formatTime(String datetimeStr) {
		// Reads the hour and minute in the device's default time zone, with an unpadded hour and a
		// two-digit minute: 9:05 gives "9:05" and 14:30 gives "14:30".
		Date date = DateUtils.parseDateTime(datetimeStr);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int minute = calendar.get(Calendar.MINUTE);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		return hour + ":" + (minute < 10 ? "0" + minute : minute);
	}

	private void updateBuyButton() {
		// The button is enabled only with a non-empty amount and the agreement box checked;
		// failing either condition disables it.
		if (TextUtils.isEmpty(mAmountAiv.getText()) || !mAgree_cb.isChecked()) {
			mBuyNowBtn.setEnabled(false);
		} else {
			mBuyNowBtn.setEnabled(true);
		}
	}
}
