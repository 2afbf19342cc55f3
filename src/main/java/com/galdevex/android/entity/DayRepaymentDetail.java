/*
 * Groups a product's name with the list of RepaymentPlan entries parsed from the JSON key
 * repayDetail.
 */
package com.galdevex.android.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DayRepaymentDetail {

    /**
     * 产品的名称;
     */
    public String productName;

    /**
     * 还款的金额;
     */
    @SerializedName("repayDetail")
    public List<RepaymentPlan> paymentPlanList;
}
