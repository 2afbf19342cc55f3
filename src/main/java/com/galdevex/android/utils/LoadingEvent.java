/*
 * Holds one loading flag in a public field set by the constructor.
 */
package com.galdevex.android.utils;

/**
 * 首页加载开始（true）或结束（false）
 */
public class LoadingEvent {
    public boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }
}
