/*
 * On each animation frame, writes the stored register count plus the animated growth into the
 * fragment's register text view, using the register_num_fmt format.
 */
package com.galdevex.android.fragment;

import android.animation.ValueAnimator;

import com.galdevex.android.R;
import com.galdevex.android.data.DataStore;
import com.galdevex.android.utils.StringUtils;

/**
 * Shows the stored register count plus the animated growth on each frame.
 */
class RegisterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PlatformDataFragment fragment;

    RegisterUpdateListener(PlatformDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator's value is a Float. longValue drops the fraction, so a growth of 12.8 shows
        // as 12 and the count moves in whole steps only.
        long growth = ((Float) animation.getAnimatedValue()).longValue();
        fragment.mRegisterNumTv.setText(StringUtils.formatCount(fragment.context, R.string.register_num_fmt,
                DataStore.getInstance().getRegisterNum() + growth, 2131362028));
    }
}
