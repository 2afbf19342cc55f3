/*
 * OrderStatusCallback calls onSuccess after dismissing PayLoadingDialog on a CG status.
 */
package com.galdevex.android.view;

/**
 * 支付成功回调
 */
public interface OnPaySuccessListener {

    void onSuccess();
}
