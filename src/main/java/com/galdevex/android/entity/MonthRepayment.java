/*
 * Month view of repayments: date strings that bound the invested months, the month's pending and
 * received profit, and per-day DayRepaymentStatus entries. Three fields take JSON keys named
 * differently from the field.
 */
package com.galdevex.android.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthRepayment {

    /**
     * 当前时间
     */
    public String currentDate;

    /**
     * 已投的最小月份
     */
    public String minInvestedMonth;

    /**
     * 已投的最大月份
     */
    public String maxInvestedMonth;

    /**
     * 待收收益;
     */
    @SerializedName("preInvestmentProfitOfMonth")
    public double tobeMonthPay;

    /**
     * 月已收收益;
     */
    @SerializedName("actInvestmentProfitOfMonth")
    public double monthPay;

    /**
     * 每天的还款状态;
     */
    @SerializedName("repayPlanPerDay")
    public List<DayRepaymentStatus> mDayStatuses;
}
