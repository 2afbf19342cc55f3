package com.galdevex.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

/**
 * The rewards a new account gets, one row each: the reward's name and amount.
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
     * Shows one row per element of the list, each with "name" and "amount"; null shows none.
     */
    public void setRewards(BaseResult rewards) {
        removeAllViews();
        if (rewards == null) {
            return;
        }
        for (int i = 0; i < rewards.size(); i++) {
            BaseResult reward = (BaseResult) rewards.get(i);
            RewardView row = new RewardView(getContext());
            row.setText(reward.getString("name") + " " + MoneyFormatter.formatAmountWithUnit(reward.getDouble("amount")));
            addView(row);
        }
    }
}
