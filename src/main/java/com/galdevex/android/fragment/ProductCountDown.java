/*
 * A CountDownTimer that, on each tick, lowers the remaining time of every waiting product in the
 * home list and redraws the list, then reloads the home data when it finishes. Both callbacks
 * first check that the fragment is still added.
 */
package com.galdevex.android.fragment;

import android.os.CountDownTimer;

import com.galdevex.android.entity.Product;

/**
 * Counts the pre-release products of the home list down each second until the last one opens,
 * then reloads the home data.
 */
class ProductCountDown extends CountDownTimer {
    final HomeProductFragment fragment;
    /**
     * Kept because onTick ignores millisUntilFinished, so each product is lowered by this fixed
     * step instead.
     */
    private final long interval;

    ProductCountDown(HomeProductFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.interval = countDownInterval;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (fragment.isAdded()) {
            for (int i = 0; i < fragment.productAdapter.getCount(); i++) {
                Product product = fragment.productAdapter.getItem(i);
                if (product.leftTimeMills > 0) {
                    // Subtracts the configured step rather than the real elapsed time and clamps
                    // at zero. For example, 1500 ms left with a 1000 ms step becomes 500, then 0.
                    // Products already at 0 are skipped.
                    product.leftTimeMills = Math.max(0, product.leftTimeMills - interval);
                }
            }
            fragment.productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
        if (fragment.isAdded()) {
            fragment.loadData();
        }
    }
}
