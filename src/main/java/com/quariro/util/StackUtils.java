/*
 * Returns the element at index 4 of the current thread's stack trace, counted from the innermost
 * frame.
 */
package com.quariro.util;

public class StackUtils {

    public static StackTraceElement getCurrentStackTraceElement() {
        return Thread.currentThread().getStackTrace()[4];
    }
}
