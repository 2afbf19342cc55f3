/*
 * Holds one result code in a public field set by the constructor.
 */
package com.galdevex.android.utils;

/**
 * 结果事件：界面把结果码通知给其他已打开的界面
 */
public class ResultEvent {
    public int code;

    public ResultEvent(int code) {
        this.code = code;
    }
}
