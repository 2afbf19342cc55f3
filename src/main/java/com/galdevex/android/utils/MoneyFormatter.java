/*
 * Turns amounts, rates and plain numbers into display strings through five shared DecimalFormat
 * patterns, some adding the 元 suffix or switching to 万元 at 10000. Every pattern rounds with
 * DecimalFormat's default HALF_EVEN mode.
 */
package com.galdevex.android.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金额格式化工具类
 * <p>
 * 统一金额、利率、数字等展示格式
 */
public class MoneyFormatter {

    /**
     * Drops trailing zeros: 1234.5 gives "1,234.5" and 12345.678 gives "12,345.68".
     */
    public static final DecimalFormat plainFormat = new DecimalFormat("#,###.##");
    /**
     * Always two decimals: 1234.5 gives "1,234.50" and 0 gives "0.00".
     */
    public static final DecimalFormat moneyFormat = new DecimalFormat("#,##0.00");
    /**
     * The % suffix makes DecimalFormat multiply by 100 before formatting.
     */
    public static final DecimalFormat percentFormat = new DecimalFormat("#0.0%");
    public static final DecimalFormat oneDecimalFormat = new DecimalFormat("#0.0");
    public static final DecimalFormat signedPercentFormat = new DecimalFormat("+#0.0%");

    // ========== 基础格式化方法 ==========

    /**
     * 格式化金额，千分位，保留两位小数
     * 例：10000.00 -> "10,000.00"
     */
    public static String formatMoney(double amount) {
        return moneyFormat.format(amount);
    }

    /**
     * 格式化利率为百分比字符串
     *
     * @param rate       利率值（小数，如0.08）
     * @param multiplied {@code true}=输出"8.0%"；
     *                   {@code false}=乘以100后输出"8.0"
     */
    public static String formatRate(double rate, boolean multiplied) {
        if (multiplied) {
            return percentFormat.format(rate);
        } else {
            // new BigDecimal keeps the double's exact binary value, which is multiplied by 100 and
            // then rounded to one decimal, so 0.085 gives "8.5".
            return oneDecimalFormat.format(new BigDecimal(rate).multiply(new BigDecimal(100)));
        }
    }

    // ========== 统一"元"后缀的方法 ==========

    /**
     * 格式化金额并附加"元"后缀
     * 例：10000.00 -> "10,000.00元"
     */
    public static String formatMoneyWithYuan(double amount) {
        return moneyFormat.format(amount) + "元";
    }

    /**
     * 格式化金额（千分位）
     * 例：10000.00 -> "10,000"
     */
    public static String formatPlain(double amount) {
        return plainFormat.format(amount);
    }

    /**
     * 格式化金额（千分位）并附加"元"后缀
     * 例：10000.00 -> "10,000元"
     */
    public static String formatPlainWithYuan(double amount) {
        return plainFormat.format(amount) + "元";
    }

    // ========== 支持"万元"单位切换的方法 ==========

    /**
     * 获取金额对应的单位后缀
     * 大于等于10000用"万元"，否则用"元"
     */
    public static String unitSuffix(double amount) {
        return (amount >= 10000) ? "万元" : "元";
    }

    /**
     * 金额除以10000后格式化（不带单位后缀）
     * 用于标签已经写了"万元"的场景
     * 例：10000.00 -> "1"
     */
    public static String formatAmountInWan(double amount) {
        // Shares unitSuffix's 10000 threshold so number and label agree: 25000 gives "2.5", 123456
        // gives "12.35", and 9999 gives "9,999".
        return amount >= 10000 ? formatPlain(amount / 10000) : formatPlain(amount);
    }

    /**
     * 格式化金额并自动判断单位（带单位后缀）
     * 例：10000 -> "1万元"，500 -> "500元"
     */
    public static String formatAmountWithUnit(double amount) {
        // The threshold is tested before rounding, so 9999.999 takes the 元 branch and prints
        // "10,000元".
        return amount >= 10000
                ? formatPlain(amount / 10000) + "万元"
                : formatPlain(amount) + "元";
    }

    // ========== 其他格式化方法 ==========

    /**
     * 格式化带+号的百分比（用于收益显示）
     * 例：0.085 -> "+8.5%"
     */
    public static String formatSignedPercent(double value) {
        return signedPercentFormat.format(value);
    }

    /**
     * 格式化为一位小数（不拼接单位）
     * 例：8.5 -> "8.5"
     */
    public static String formatOneDecimal(double value) {
        // Half-even rounding gives "8.2" for 8.25 and "8.8" for 8.75.
        return oneDecimalFormat.format(value);
    }

    /**
     * 格式化为一位小数并附加"%"后缀
     * 注意：传入8.5，输出"8.5%"；若传入0.085，输出"0.1%"
     */
    public static String formatOneDecimalPercent(double value) {
        return oneDecimalFormat.format(value) + "%";
    }
}
