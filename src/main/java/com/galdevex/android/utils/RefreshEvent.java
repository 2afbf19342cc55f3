package com.galdevex.android.utils;

/**
 * 刷新事件
 */
public class RefreshEvent {
}
