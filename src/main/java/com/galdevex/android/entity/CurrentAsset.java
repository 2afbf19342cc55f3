/*
 * Gson target for current-product asset figures. The JSON key currentAssetsAmount lands in
 * totalAsset, and the other fields map by their own names.
 */
package com.galdevex.android.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 活期理财资产的中的各种信息;
 */
public class CurrentAsset {

    //活期理财的总资产;
    @SerializedName("currentAssetsAmount")
    public double totalAsset;

    public double ySettlement;

    public double wSettlement;

    public double yesterdaySettlement;

    public double principal;
}
