/*
 * Gson target for an asset summary. The totalAsset, termAsset and currentAsset JSON keys map onto
 * differently named fields, while availableBalance and frozenAmount match their keys by name.
 */
package com.galdevex.android.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 净值资产中关于各种资产以及可用金额等;
 */
public class Asset {

    //总资产;
    @SerializedName("totalAsset")
    public double totalAssets;

    @SerializedName("termAsset")
    public double regularAssetsAmount;

    @SerializedName("currentAsset")
    public double currentAssetsAmount;

    //可用余额
    public double availableBalance;

    //冻结金额
    public double frozenAmount;

    public Asset() {
    }
}
