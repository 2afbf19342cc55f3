package com.galdevex.android.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import java.util.regex.Pattern;

/**
 * 字符串处理与文字样式
 */
public class StringUtils {

    /**
     * 去掉空格，如 "138 0013 8000" -> "13800138000"
     */
    public static String removeSpace(String text) {
        return text == null ? null : text.replace(" ", "");
    }

    public static String cleanPhone(String phone) {
        return removeSpace(phone);
    }

    public static String formatPhone(String phone) {
        return removeSpace(phone);
    }

    /**
     * 手机号前三后四显示
     */
    public static String hidePhone(String phone) {
        return SpannableUtils.maskPhone(phone);
    }

    /**
     * 密码不能只由一类字符组成（数字、小写字母、大写字母或符号）
     */
    public static boolean isValidPassword(String password) {
        return !(Pattern.matches("[1-9]+", password) || Pattern.matches("[a-z]+", password)
                || Pattern.matches("[A-Z]+", password) || Pattern.matches("[\\W_]+", password)
                || Pattern.matches("\\s+", password));
    }

    /**
     * 时间只取日期部分 yyyy-MM-dd
     */
    public static String formatDate(String time) {
        return SpannableUtils.truncateToDate(time);
    }

    /**
     * 为最后一个字符（单位）设置样式，如 "8.0%"、"10.00元"
     */
    public static CharSequence styleText(Context context, String text, int style) {
        return SpannableUtils.styleLastChar(context, text, style);
    }

    /**
     * 金额加"元"，并为"元"设置样式
     */
    public static CharSequence styleText(Context context, double amount, int style) {
        return SpannableUtils.styleFormattedAmount(context, amount, style);
    }

    public static CharSequence formatRateText(Context context, String rate, int style) {
        return SpannableUtils.styleLastChar(context, rate, style);
    }

    public static CharSequence applyRateStyle(Context context, String rate, int style) {
        return SpannableUtils.styleLastChar(context, rate, style);
    }

    public static CharSequence formatPeriodText(Context context, String months, int style) {
        return SpannableUtils.styleMonths(context, months, style);
    }

    /**
     * 为整段文字设置样式
     */
    public static CharSequence applyStyle(Context context, String text, int style) {
        return styleRange(context, text, 0, text.length(), style);
    }

    /**
     * 把金额填入字符串资源，并为金额设置样式
     */
    public static CharSequence formatStyled(Context context, int format, double amount, int style) {
        return formatAmount(context, format, amount, style);
    }

    public static CharSequence formatAmount(Context context, int format, double amount, int style) {
        return styleValue(context, format, MoneyFormatter.formatAmountWithUnit(amount), style);
    }

    /**
     * 把数量填入字符串资源，并为数量设置样式
     */
    public static CharSequence formatCount(Context context, int format, long count, int style) {
        return styleValue(context, format, String.valueOf(count), style);
    }

    private static CharSequence styleValue(Context context, int format, String value, int style) {
        String text = context.getString(format, value);
        int start = Math.max(text.indexOf(value), 0);
        return styleRange(context, text, start, Math.min(start + value.length(), text.length()), style);
    }

    private static SpannableString styleRange(Context context, String text, int start, int end, int style) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new TextAppearanceSpan(context, style), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }
}
