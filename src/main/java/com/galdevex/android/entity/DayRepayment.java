package com.galdevex.android.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 每天的收益统计金额;
 */
public class DayRepayment {

    //待收收益;
    @SerializedName("preInvestmentProfitOfDay")
    public double tobePay;

    //还款的详细列表;
    @SerializedName("repayDetailOfDay")
    public List<DayRepaymentDetail> dayRepaymentDetails;
}
