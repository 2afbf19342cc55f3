package com.galdevex.android.view;

/**
 * {@link ErrorView} 点击重新加载监听
 */
public interface OnErrorRetryListener {

    /**
     * Called on each click of the ErrorView retry control.
     */
    void onRetry();
}
