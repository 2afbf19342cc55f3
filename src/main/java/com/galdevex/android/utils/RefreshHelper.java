/*
 * Drives one ValueAnimator at a time. setProgress cancels any previous animation and builds a
 * one-second run from 0 to the target. start plays it, and each frame passes the current value to
 * the ProductView. Calling start before any setProgress does nothing.
 */
package com.galdevex.android.utils;

import android.animation.ValueAnimator;

/**
 * 进度动画：从 0 到目标进度，每一帧回调 ProductView.onNewbieProgress
 */
public class RefreshHelper implements ValueAnimator.AnimatorUpdateListener {
    private final ProductView view;
    private ValueAnimator animator;

    public RefreshHelper(ProductView view) {
        this.view = view;
    }

    public RefreshHelper setProgress(float progress) {
        release();
        animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(1000);
        animator.addUpdateListener(this);
        return this;
    }

    public void start() {
        if (animator != null) animator.start();
    }

    public void release() {
        if (animator != null) animator.cancel();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because ofFloat animates Float values.
        view.onNewbieProgress((Float) animation.getAnimatedValue());
    }
}
