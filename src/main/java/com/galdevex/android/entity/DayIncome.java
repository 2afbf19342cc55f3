/*
 * Earned amount for one day, plus a month.day label built from its date.
 */
package com.galdevex.android.entity;

import android.text.TextUtils;

/**
 * 收益情况单日收益
 * 周收益金额集合
 * "earnAmount":100.1,
 * "earnDate":"2017-10-25,表示日期"
 */
public class DayIncome {
    public double earnAmount;
    public String earnDate;

    /**
     * Parses the second and third '-' parts of earnDate as integers, which drops leading zeros:
     * parts "07" and "09" give "7.9". A null date, an empty date, or one with fewer than three
     * parts yields "". Non-numeric parts throw NumberFormatException.
     */
    public String getMonthDay() {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(earnDate)){
            String[] s = earnDate.split("-");
            if (null != s && s.length >= 3){
                buffer.append(Integer.parseInt(s[1]));
                buffer.append(".");
                buffer.append(Integer.parseInt(s[2]));
            }
        }
        return buffer.toString();
    }
}
