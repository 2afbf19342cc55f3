/*
 * One-method callback; RefreshHelper calls it with each frame's animated value.
 */
package com.galdevex.android.utils;

/**
 * 新手标进度动画的回调
 */
public interface ProductView {
    void onNewbieProgress(float progress);
}
