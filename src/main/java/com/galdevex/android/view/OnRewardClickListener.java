package com.galdevex.android.view;

/**
 * Told when the reward rule of a HomeShareMoneyDialog is tapped.
 */
public interface OnRewardClickListener {
    void onRewardClick();
}
