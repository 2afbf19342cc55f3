/*
 * A single no-argument callback that implementers receive through onDateTimeChanged.
 */
package com.quariro.datetimestate;

/**
 * 日期时间状态监听
 */
public interface DateTimeStateListener {
    void onDateTimeChanged();
}
