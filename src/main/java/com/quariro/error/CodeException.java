/*
 * Checked exception base whose shared static map links integer error codes to user-facing
 * messages; subclasses add their own codes in static blocks.
 */
package com.quariro.error;

import java.util.HashMap;
import java.util.Map;

public class CodeException extends Exception {
    public final static Map<Integer, String> codeMessages = new HashMap<Integer, String>();

    public CodeException() {
    }

    public CodeException(String detailMessage) {
        super(detailMessage);
    }

    static {
        codeMessages.put(201, "时间未校准");
        codeMessages.put(-1, "未知错误");
    }
}
