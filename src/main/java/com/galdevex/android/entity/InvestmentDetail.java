/*
 * Combines a repayment list, the total repay amount (JSON key totleRepayAmount), the product
 * detail, and an Agriculture record taken from the key nubLoan.
 */
package com.galdevex.android.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvestmentDetail {


    @SerializedName("repayment")
    public List<Repayment> payments;

    @SerializedName("totleRepayAmount")
    public double totalRepayAmount;

    public RegularAssetProduct detail;

    @SerializedName("nubLoan")
    public Agriculture mAgriculture;

}
