package com.galdevex.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galdevex.android.constants.Consts;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

/**
 * The coupons a new account gets, one row each.
 */
public class RegisterRewardView extends LinearLayout {

    public RegisterRewardView(Context context) {
        this(context, null);
    }

    public RegisterRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shows one row per coupon of the list: its source and amount, a rate for an interest coupon
     * (JXQ); null shows none.
     */
    public void setRewards(BaseResult rewards) {
        removeAllViews();
        if (rewards == null) {
            return;
        }
        for (int i = 0; i < rewards.size(); i++) {
            BaseResult reward = (BaseResult) rewards.get(i);
            RewardView row = new RewardView(getContext());
            double amount = reward.getDouble("couponAmount");
            row.setText(reward.getString("couponSource") + " " + (Consts.JXQ.name().equals(reward.getString("couponType"))
                    ? MoneyFormatter.formatRate(amount, true) : MoneyFormatter.formatAmountWithUnit(amount)));
            addView(row);
        }
    }
}
