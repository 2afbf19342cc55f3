/*
 * Four fixed-term asset totals, each taking its value from a JSON key named differently from the
 * field.
 */
package com.galdevex.android.entity;

import com.google.gson.annotations.SerializedName;

public class RegularAsset {

    //待收利息
    @SerializedName("preInterest")
    public double collectSettlement;

    //定期资产的总资产
    @SerializedName("termAsset")
    public double totalAsset;

    //已获利息收益
    @SerializedName("accruedInterestIncome")
    public double earnSettlement;

    //待收本金
    @SerializedName("prePrincipal")
    public double collectPrincipal;
}
