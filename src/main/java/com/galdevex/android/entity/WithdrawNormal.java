/*
 * Gson-mapped normal-withdrawal settings: a count, amount bounds and arrival description text.
 */
package com.galdevex.android.entity;

import com.google.gson.annotations.SerializedName;

public class WithdrawNormal {
    @SerializedName("sypttxCount") public int num;
    @SerializedName("pttxMin") public double min;
    @SerializedName("pttxMax") public double max;
    @SerializedName("pttxArrivedDesc") public String arrivedDesc;


}
