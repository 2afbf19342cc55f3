package com.galdevex.android.view.dialog;

/**
 * Told when the look-now button of a LoginRewardDialog is tapped.
 */
public interface LoginRewardListener {
    void onLookNow();
}
