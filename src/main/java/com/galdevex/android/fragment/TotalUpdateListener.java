/*
 * On each animation frame, writes the stored total investment plus the animated growth into the
 * fragment's turnover text view, formatted with platform_data_fmt.
 */
package com.galdevex.android.fragment;

import android.animation.ValueAnimator;

import com.galdevex.android.R;
import com.galdevex.android.data.DataStore;
import com.galdevex.android.utils.StringUtils;

/**
 * Shows the stored turnover plus the animated growth on each frame.
 */
class TotalUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PlatformDataFragment fragment;

    TotalUpdateListener(PlatformDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Unlike the register count, the growth stays a float, so fractional amounts reach
        // formatAmount. The cast fails if the animator does not produce Float values.
        float growth = (Float) animation.getAnimatedValue();
        fragment.mTotalTurnoverTv.setText(StringUtils.formatAmount(fragment.context, R.string.platform_data_fmt,
                DataStore.getInstance().getTotalInvestment() + growth, 2131362028));
    }
}
