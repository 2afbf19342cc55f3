/*
 * Static helpers for text: removing spaces, checking that a password mixes character kinds,
 * styling all or part of a string with a TextAppearanceSpan, and comparing version strings.
 * formatAmount and formatCount both go through styleValue, which styles only the first place where
 * the value appears in the formatted resource text.
 */
package com.galdevex.android.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import java.math.BigInteger;
import java.util.regex.Pattern;

/**
 * 字符串处理与文字样式
 */
public class StringUtils {

    /**
     * 去掉空格，如 "138 0013 8000" -> "13800138000"
     */
    public static String removeSpace(String text) {
        // Only the space character is removed; tabs and other whitespace stay.
        return text.replace(" ", "");
    }

    /**
     * 密码不能只由一类字符组成（数字、小写字母、大写字母或符号）
     */
    public static boolean isValidPassword(String password) {
        // Each pattern must match the whole string, so "abc123" passes while "abcdef" fails; an
        // empty string passes because every pattern needs at least one character.
        return !(Pattern.matches("[0-9]+", password) || Pattern.matches("[a-z]+", password)
                || Pattern.matches("[A-Z]+", password) || Pattern.matches("[\\W_]+", password)
                || Pattern.matches("\\s+", password));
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
        // If the value is not found, styling starts at 0 and covers value.length() characters, cut
        // to the text length.
        int start = Math.max(text.indexOf(value), 0);
        return styleRange(context, text, start, Math.min(start + value.length(), text.length()), style);
    }

    private static SpannableString styleRange(Context context, String text, int start, int end, int style) {
        SpannableString span = new SpannableString(text);
        // Inclusive start, exclusive end: text inserted at the start of the range takes the style,
        // while text inserted at its end does not.
        span.setSpan(new TextAppearanceSpan(context, style), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 逐段比较版本号：数字段按数值，其他段忽略大小写按字符串，如 "1.10" > "1.9"
     */
    public static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // A missing part counts as "0", so "1.0" equals "1"; BigInteger compares long numeric
        // parts without overflow.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            if (x.matches("\\d+") && y.matches("\\d+")) {
                c = new BigInteger(x).compareTo(new BigInteger(y));
            } else {
                // With a non-numeric part, "1.a" against "1.10" compares 'a' with '1' and returns
                // a positive value, not necessarily 1.
                c = x.compareToIgnoreCase(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
