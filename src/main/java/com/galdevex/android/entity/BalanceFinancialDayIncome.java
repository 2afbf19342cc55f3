/*
 * One day's income amount with its creation time string, as listed in BalanceFinancial.
 */
package com.galdevex.android.entity;

public class BalanceFinancialDayIncome {

    //收益金额;
    public double income;

    //创建时间;
    public String createTime;
}
