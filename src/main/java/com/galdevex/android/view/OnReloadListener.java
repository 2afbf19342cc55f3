/*
 * Callback with one no-argument onReload method; ConfirmDialogNegativeListener calls it.
 */
package com.galdevex.android.view;

/**
 * 重新加载监听器
 */
public interface OnReloadListener {

    void onReload();
}
