/*
 * Platform-wide totals reached through Home's volume field. The user count is held as a long.
 */
package com.galdevex.android.entity;

public class PlatformData {

    //累计投资金额;
    public double investmentAmount;

    //累计投资用户数;
    public long registerNumber;

    //七日投资金额;
    public double sevenInvestmentAmount;

    //用户累计收益;
    public double cumulativeProfit;
}
