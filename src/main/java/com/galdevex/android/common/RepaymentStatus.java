/*
 * Repayment states, each looked up by its constant name and carrying a display label.
 */
package com.galdevex.android.common;

/**
 * 还款状态
 */
public enum RepaymentStatus {
    WH("未还"), YH("已还");

    private final String label;

    RepaymentStatus(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * 状态值转枚举，未知值返回 null
     */
    public static RepaymentStatus fromValue(String value) {
        for (RepaymentStatus status : values()) {
            // The constant name must match exactly: "YH" gives YH, while "yh" or null falls
            // through to null.
            if (status.name().equals(value)) return status;
        }
        return null;
    }
}
