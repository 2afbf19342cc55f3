/*
 * Holds one message string, fixed at construction and returned unchanged.
 */
package com.quariro.error;

/**
 * 错误信息：显示给用户的提示文字
 */
public class ErrorInfo {
    private final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
