/*
 * Tests whether a string is a plain decimal number, matching "-3.5" or "7." but not ".5".
 */
package com.quariro.util;

import java.util.regex.Pattern;

public class NumberUtils {

    /**
     * @return 字符串是否是数字
     */
    public static boolean isNumeric(String str) {
        return Pattern.matches("-?[0-9]+(\\.?)[0-9]*", str);
    }
}
