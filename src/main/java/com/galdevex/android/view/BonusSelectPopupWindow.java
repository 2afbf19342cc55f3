/*
 * Full-screen popup that lists bonus coupons from a BaseResult, lets the user pick one and shows
 * an expected-profit line for the pick. The constructor stores its inputs, and setupView builds
 * and shows the window at once, so creating the object also displays it. showExpectProfit and
 * hasMatchingBonus read coupon entries by key and compare them with the stored amount and term.
 * The top area, close icon and done button all dismiss the popup, but only done reports the
 * adapter's selection to the listener.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.adapter.BonusSelectAdapter;
import com.galdevex.android.constants.Consts;
import com.galdevex.android.utils.FinanceCalculator;
import com.quariro.data.BaseResult;

public class BonusSelectPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private BonusSelectAdapter adapter;

    private OnIndexChangedListener selectListener;

    private int term;

    Context context;

    private BaseResult bonusList;

    private String productType;

    @Bind(R.id.close_iv)
    ImageView mCloseIv;
    @Bind(R.id.done_btn)
    Button mDoneBtn;
    @Bind(R.id.expect_profit_tv)
    TextView mExpectProfitTv;
    @Bind(R.id.list_view)
    ListView mListView;
    @Bind(R.id.bonus_rule_ll)
    LinearLayout mBonusRuleLl;
    @Bind(R.id.expect_profit_ll)
    LinearLayout mExpectProfitLl;

    double amount;

    private int selectedIndex;

    @OnClick(R.id.top_view)
    public void topViewClick() {
        dismiss();
    }

    @OnClick(R.id.close_iv)
    public void closeClick() {
        dismiss();
    }

    /**
     * The popup is dismissed first, then adapter.selectedIndex is reported. That index can differ
     * from the constructor's argument if the user picked another row or setupView reset it to -1.
     */
    @OnClick(R.id.done_btn)
    public void doneClick() {
        dismiss();
        if (selectListener != null) {
            selectListener.onIndexChanged(adapter.selectedIndex);
        }
    }

    @OnClick(R.id.bonus_rule_ll)
    public void bonusRuleClick() {

    }

    public BonusSelectPopupWindow(Context context, BaseResult bonusList, int term, double amount,
            String productType, View parent, int selectedIndex,
            OnIndexChangedListener selectListener) {
        super(context);
        this.context = context;
        this.bonusList = bonusList;
        this.term = term;
        this.amount = amount;
        this.productType = productType;
        this.selectListener = selectListener;
        this.selectedIndex = selectedIndex;
        setupView(context, parent);
    }

    /**
     * For a JXQ coupon, FinanceCalculator computes the profit from amount, couponAmount, term and
     * productType. For any other coupon type, couponAmount itself is formatted. In both cases the
     * chosen string resource is rendered as HTML.
     */
    final void showExpectProfit(int selectedIndex) {
        BaseResult couponInfo = (BaseResult) bonusList.get(selectedIndex);
        String couponType = couponInfo.getString("couponType");
        double couponAmount = couponInfo.getDouble("couponAmount");
        if (couponType.equals(Consts.JXQ.name())) {
            double expectProfit = FinanceCalculator
                    .calculateTotalInterest(amount, couponAmount, term, productType);
            mExpectProfitTv.setText(Html.fromHtml(String
                    .format(context.getString(R.string.expect_profit2), expectProfit)));
        } else {
            mExpectProfitTv.setText(Html.fromHtml(String
                    .format(context.getString(R.string.expect_profit), couponAmount)));
        }
    }

    private void setupView(Context context, View parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.bonus_select_popup_window, null);
        ButterKnife.bind(this, v);

        adapter = new BonusSelectAdapter(this.context, bonusList, term, amount, selectedIndex);
        // With more than three rows, the rule link moves into a list footer, so only one of the
        // footer and mBonusRuleLl offers it.
        if (adapter.getCount() > 3) {
            mBonusRuleLl.setVisibility(View.GONE);
            View footer = LayoutInflater.from(context)
                    .inflate(R.layout.bonus_select_popup_window_footer, null);
            footer.setOnClickListener(new OpenCouponRuleClickListener(this));
            mListView.addFooterView(footer);
        } else {
            mBonusRuleLl.setVisibility(View.VISIBLE);
            mBonusRuleLl.setOnClickListener(new OpenCouponRuleListener(this));
        }
        adapter.setSelectListener(new BonusSelectAmountListener(this));
        mListView.setAdapter(adapter);
        // From index 3 upward the list scrolls so that the preselected row is in view.
        if (selectedIndex >= 3) {
            mListView.setSelection(selectedIndex);
        }

        // A negative selectedIndex means nothing was preselected. If the preselected row is
        // disabled, the selection is cleared to -1 and the list is redrawn. The listener is told
        // -1 at once, and the text says whether some other coupon would still match. Otherwise the
        // profit is shown only for a positive amount.
        if (selectedIndex >= 0) {
            mExpectProfitLl.setVisibility(View.VISIBLE);
            if (adapter.isDisabled(selectedIndex)) {
                adapter.selectedIndex = -1;
                adapter.notifyDataSetChanged();
                if (hasMatchingBonus()) {
                    mExpectProfitTv.setText(context.getString(R.string.expect_profit3));
                } else {
                    mExpectProfitTv.setText(context.getString(R.string.expect_profit4));
                }
                if (selectListener != null) {
                    selectListener.onIndexChanged(adapter.selectedIndex);
                }
            } else if (amount > 0) {
                showExpectProfit(selectedIndex);
            }
        } else if (amount > 0 && !hasMatchingBonus()) {
            mExpectProfitLl.setVisibility(View.VISIBLE);
            mExpectProfitTv.setText(context.getString(R.string.expect_profit4));
        }

        // The window is sized full screen with a translucent backdrop, accepts outside touches and
        // is shown at the bottom of parent. Focusable is set after showing, so update() is needed
        // to apply it to the window already on screen.
        setContentView(v);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOutsideTouchable(true);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        setFocusable(true);
        update();
    }

    /**
     * Stops at the first coupon that matches. A JXQ coupon needs the amount inside whichever of
     * amountLimitMin and amountLimitMax are positive; if neither is positive, hasBonus stays
     * false. Other types need term of at least investmentTerm and amount of at least
     * amountLimitMin. Example: a JXQ coupon with min 1000 and max 0 matches an amount of 1500 but
     * not 800.
     */
    final boolean hasMatchingBonus() {
        int size = bonusList.size();
        boolean hasBonus = false;
        for (int i = 0; i < size; i++) {
            BaseResult couponInfo = (BaseResult) bonusList.get(i);
            int mInvestmentTerm = couponInfo.getInt("investmentTerm");
            double mBestPrize = couponInfo.getDouble("amountLimitMin");
            double mAmountLimitMax = couponInfo.getDouble("amountLimitMax");
            String type = couponInfo.getString("couponType");
            if (type.equals(Consts.JXQ.name())) {
                // 加息券
                if (mAmountLimitMax > 0 && mBestPrize > 0) {
                    hasBonus = amount >= mBestPrize && amount <= mAmountLimitMax;
                } else if (mBestPrize > 0) {
                    hasBonus = amount >= mBestPrize;
                } else if (mAmountLimitMax > 0) {
                    hasBonus = amount <= mAmountLimitMax;
                }
            } else {
                hasBonus = term >= mInvestmentTerm && amount >= mBestPrize;
            }
            if (hasBonus) {
                break;
            }
        }
        return hasBonus;
    }

    @Override
    public void onDismiss() {

    }
}
