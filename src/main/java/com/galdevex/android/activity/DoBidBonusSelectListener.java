/*
 * Redraws the bid screen's coupon label when the chosen coupon index changes, and stores that
 * index on the activity. A negative index means no coupon: the count label is shown and a plain
 * hint is drawn in the list font. Otherwise the coupon at that index in activity.coupons is shown
 * in the larger bonus font. A JXQ coupon shows as a rate plus the extra interest on the bid
 * amount, and any other type as a cash amount.
 */
package com.galdevex.android.activity;

import android.text.Html;
import android.util.TypedValue;
import android.view.View;

import com.galdevex.android.R;
import com.galdevex.android.constants.Consts;
import com.galdevex.android.utils.FinanceCalculator;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.view.OnIndexChangedListener;
import com.quariro.data.BaseResult;

class DoBidBonusSelectListener implements OnIndexChangedListener {

    final DoBidActivity activity;
    /**
     * Bid amount the interest is computed on; at zero or below the shown interest stays 0.
     */
    final double amount;
    /**
     * index and key go unchanged to FinanceCalculator.calculateTotalInterest, together with the
     * amount and the coupon rate.
     */
    final int index;
    final String key;

    DoBidBonusSelectListener(DoBidActivity activity, double amount, int index, String key) {
        this.activity = activity;
        this.amount = amount;
        this.index = index;
        this.key = key;
    }

    @Override
    public void onIndexChanged(int i) {
        activity.couponIndex = i;
        if (i < 0) {
            activity.mBonusNumTv.setVisibility(View.VISIBLE);
            activity.mBonusTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
                    .getDimensionPixelOffset(R.dimen.list_primary_font));
            activity.mBonusTv.setText(activity.getString(R.string.tip_not_use_coupon));
        } else {
            BaseResult coupon = (BaseResult) activity.coupons.get(i);
            activity.mBonusNumTv.setVisibility(View.GONE);
            String couponType = coupon.getString("couponType");
            double couponAmount = coupon.getDouble("couponAmount");
            activity.mBonusTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
                    .getDimensionPixelOffset(R.dimen.bonus_primary_font));
            if (couponType.equals(Consts.JXQ.name())) {
                double interestAmount = 0D;
                if (amount > 0D) {
                    interestAmount = FinanceCalculator.calculateTotalInterest(amount, couponAmount, index, key);
                }
                activity.mBonusTv.setText(Html.fromHtml(String.format(activity.getString(R.string.use_coupon_rate_holder),
                        MoneyFormatter.formatRate(couponAmount, true), interestAmount)));
            } else {
                // The cash text gets the amount twice, once as formatted text and once as the raw
                // double, for the format string to use.
                String formattedAmount = MoneyFormatter.formatPlain(couponAmount);
                activity.mBonusTv.setText(Html.fromHtml(String.format(activity.getString(R.string.use_coupon_cash_holder),
                        formattedAmount, couponAmount)));
            }
        }
    }
}
