/*
 * Turns numbers, durations and strings into display text and applies TextAppearanceSpan styles to
 * index ranges computed from the lengths of the joined pieces. Amount and rate text comes from
 * MoneyFormatter. Durations are split from milliseconds into hours, minutes and seconds by integer
 * division, and hours have no upper limit. The masking and date-truncation helpers return plain
 * strings without spans.
 */
package com.galdevex.android.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import com.galdevex.android.R;

/**
 * 文字样式与格式化工具
 */
public class SpannableUtils {
    /**
     * 格式化一个范围区间
     */
    public static SpannableString formatRange(Context context, double start, double end) {
        String startRate = MoneyFormatter.formatOneDecimalPercent(start);
        String endRate = MoneyFormatter.formatOneDecimalPercent(end);

        // Start and end text are joined by '+'. The span boundaries below assume each part has at
        // least one character and take their indices from startRate's length and from the full
        // string's length.
        String displayStr = startRate + "+" + endRate;
        SpannableString span = new SpannableString(displayStr);
        // 起始利率的最后一位
        span.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_RateLastChar),
                startRate.length() - 1, startRate.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 加号及结束利率(不含最后一位)
        span.setSpan(new TextAppearanceSpan(context, R.style.productDetailText_NfdTextColor),
                startRate.length(), displayStr.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 结束利率的最后一位
        span.setSpan(new TextAppearanceSpan(context, R.style.productDetailBlackText),
                displayStr.length() - 1, displayStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }
    /**
     * 为金额末尾由 unitSuffix 得到的部分设置样式
     */
    public static SpannableString styleDecimals(Context context, double amount, int style) {
        String text = MoneyFormatter.formatAmountWithUnit(amount);
        SpannableString coloredText = new SpannableString(text);

        int end = text.length();
        // The styled range is the final unitSuffix(amount).length() characters, so it lines up
        // only when the formatted text ends with that suffix. An empty suffix gives an empty range
        // at the end.
        int start = end - MoneyFormatter.unitSuffix(amount).length();

        coloredText.setSpan(new TextAppearanceSpan(context, style),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return coloredText;
    }
    /**
     * 为时间中的小时、分钟、秒数字设置样式
     */
    public static SpannableString styleDuration(Context context, long restTime) {
        // Example: 3723000 ms gives 1 hour, 2 minutes (123000 / 60000) and 3 seconds (123000 %
        // 60000 / 1000). Any leftover part of a second is dropped.
        long hours = (restTime / 3600000L);
        long minutes = ((restTime % 3600000L) / 60000L);
        long seconds = (restTime % 3600000L) % 60000L / 1000L;
        String text = hours + "时" + minutes + "分" + seconds + "秒";

        SpannableString coloredText = new SpannableString(text);
        // For "1时2分3秒", the three spans cover index 0 to 1 (hours), 2 to 3 (minutes) and 4 to 5
        // (seconds), and the unit characters stay unstyled.
        coloredText.setSpan(new TextAppearanceSpan(context, R.style.styleProductDetailLargestText_Alone), 0, (hours + "").length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        coloredText.setSpan(new TextAppearanceSpan(context, R.style.styleProductDetailLargestText_Alone), (hours + "时").length(),
                (hours + "时" + minutes).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The seconds range is found from the end of the text. It stops before the trailing 秒 and
        // reaches back by the number of digits in seconds.
        coloredText.setSpan(new TextAppearanceSpan(context, R.style.styleProductDetailLargestText_Alone),
                text.length() - 1 - (seconds + "").length(), text.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return coloredText;
    }

    /**
     * 为时间中的小时、分钟、秒数字设置样式,同时增加一个后缀
     */
    public static SpannableString styleDurationWithSuffix(Context context, long restTime, String suffix) {
        long hours = (restTime / 3600000L);
        long minutes = ((restTime % 3600000L) / 60000L);
        long seconds = (restTime % 3600000L) % 60000L / 1000L;
        String beforeSuffix = hours + "时" + minutes + "分" + seconds + "秒";
        // The spans use the length of beforeSuffix rather than the full text, so the suffix stays
        // unstyled whatever its length.
        String text = beforeSuffix + suffix;

        SpannableString coloredText = new SpannableString(text);
        coloredText.setSpan(new TextAppearanceSpan(context, R.style.styleProductDetailText_SmallWhite), 0, (hours + "").length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        coloredText.setSpan(new TextAppearanceSpan(context, R.style.styleProductDetailText_SmallWhite), (hours + "时").length(),
                (hours + "时" + minutes).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        coloredText.setSpan(new TextAppearanceSpan(context, R.style.styleProductDetailText_SmallWhite),
                beforeSuffix.length() - 1 - (seconds + "").length(),
                beforeSuffix.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return coloredText;
    }

    /**
     * Apply a text appearance to the complete text
     */
    public static SpannableString styleText(Context context, String text) {
        SpannableString coloredText = new SpannableString(text);
        coloredText.setSpan(new TextAppearanceSpan(context, R.style.styleBalancedInvestBoldText),
                0, coloredText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return coloredText;
    }

    /**
     * 为字符串的最后一位设置样式
     */
    public static SpannableString styleLastChar(Context context, String text, int style) {
        SpannableString coloredText = new SpannableString(text);
        // The text must be non-empty, because an empty string makes the start index -1, which
        // setSpan rejects.
        int length = text.length();
        coloredText.setSpan(new TextAppearanceSpan(context, style),
                length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return coloredText;
    }

    /**
     * 格式化时间
     */
    public static String formatDuration(long restTime) {
        // Same millisecond split as styleDuration, with no styling.
        long hours = (restTime / 3600000L);
        long minutes = ((restTime % 3600000L) / 60000L);
        long seconds = (restTime % 3600000L) % 60000L / 1000L;
        return hours + "时" + minutes + "分" + seconds + "秒";
    }

    /**
     * 样式前三后四显示
     */
    public static final String maskPhone(String maskPhone) {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(maskPhone)) {
            // Requires at least three characters, or substring throws. With eleven characters, as
            // in 12345678901, the loop adds four stars and the result is 123****8901.
            buffer.append(maskPhone.substring(0, 3));
            for (int begin = 3; begin < maskPhone.length() - 4; begin++) buffer.append("*");
            buffer.append(maskPhone.substring(maskPhone.length() - 4, maskPhone.length()));
        }
        return buffer.toString();
    }

    /**
     * 将一个double值按照{@link MoneyFormatter#formatPlainWithYuan(double)}格式化然后进行样式操作
     */
    public static SpannableString styleFormattedAmount(Context context, double amount, int style) {
        // Only the last character of the formatted amount gets the style.
        String text = MoneyFormatter.formatPlainWithYuan(amount);
        SpannableString coloredText = new SpannableString(text);
        int length = text.length();
        coloredText.setSpan(new TextAppearanceSpan(context, style),
                length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return coloredText;
    }

    /**
     * 在月数后加上“ 个月”，并为“个月”两字设置样式
     */
    public static SpannableString styleMonths(Context context, String month, int style) {
        // For month "12" the text is "12 个月", which has length 5. The span therefore covers
        // indices 3 to 5, the two characters 个月, and the space stays unstyled.
        String tempMonths = month + " 个月";
        SpannableString coloredText = new SpannableString(tempMonths);
        int length = tempMonths.length();
        coloredText.setSpan(new TextAppearanceSpan(context, style),
                length - 2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return coloredText;
    }

    /**
     * 样式前四后三显示
     */
    public static final String maskIdCard(String idCard) {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(idCard)) {
            // Requires at least four characters. An 18-character number keeps 4 characters at the
            // front and 3 at the end, with 11 stars between them.
            buffer.append(idCard.substring(0, 4));
            for (int begin = 4; begin < idCard.length() - 3; begin++) buffer.append("*");
            buffer.append(idCard.substring(idCard.length() - 3, idCard.length()));
        }
        return buffer.toString();
    }

    // 截取前10个字符，为空或不足10位时返回空串
    public static String truncateToDate(String time) {
        // A string of exactly ten characters is returned whole.
        if (TextUtils.isEmpty(time) || time.length() < 10) {
            return "";
        }
        return time.substring(0, 10);
    }

}
