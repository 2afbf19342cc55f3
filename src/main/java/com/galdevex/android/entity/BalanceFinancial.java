/*
 * Gson target for the balance product: asset and rate figures, a page of daily income entries,
 * several time strings, and an integer opening state that four predicates read.
 */
package com.galdevex.android.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BalanceFinancial {

    //余额资产
    @SerializedName("balance")
    public double balanceAsset;

    //七日年化收益率
    @SerializedName("SevenAnnualRateOfReturn")
    public double sevenRateIncome;

    //每万份当日收益;
    @SerializedName("DailyNetIncomePerMillion")
    public double tenThousandIncome;

    //累计总收益;
    @SerializedName("totalRevenue")
    public double totalIncome;

    //昨日收益;
    @SerializedName("yesterdayRevenue")
    public double yesterdayIncome;

    //每日收益列表;
    public List<BalanceFinancialDayIncome> incomeList;

    //余额理财开通状态;0未开通 1开通中 2开通 3失败 ;
    public int balanceState;

    //总页数
    public int totalPage;

    //当前页
    @SerializedName("page")
    public int currentPage;

    //返回到APP首页的时间
    public String backTime;

    //发起时间(刚刚发起几点几分)
    public String applyTime;

    //当前的时间
    public String currentTime;

    //收益的时间
    public String profitTime;

    //余额理财状态对应的信息
    public String message;

    /**
     * Each of the four predicates tests one code of balanceState (0, 1, 2 or 3). Any other value
     * makes all four false, so callers need a fallback branch.
     */
    public boolean isNotOpen() {
        return balanceState == 0;
    }

    public boolean isOpening() {
        return balanceState == 1;
    }

    public boolean isOpenSuccess() {
        return balanceState == 2;
    }

    public boolean isOpenFailure() {
        return balanceState == 3;
    }
}
