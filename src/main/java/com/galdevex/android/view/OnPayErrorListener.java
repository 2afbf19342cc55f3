/*
 * The payment dialog code passes a failure title and message here on failure or timeout.
 */
package com.galdevex.android.view;

/**
 * 支付失败回调
 */
public interface OnPayErrorListener {

    void onError(String title, String message);
}
