/*
 * Gson-mapped quick-withdrawal settings: remaining free count, free flag, amount bounds, fee rate
 * with its minimum and maximum, fee rule, Y/N flag, arrival text and end date.
 */
package com.galdevex.android.entity;

import com.google.gson.annotations.SerializedName;

public class WithdrawQuick {


    @SerializedName("sykstxCount") public int num; // 免费剩余次数
    @SerializedName("iskstxFree") public boolean isFree; // 是否可以免费取 true 免费 false 收费

    @SerializedName("kstxMin") public double min;
    @SerializedName("kstxMax") public double max;
    @SerializedName("kstxFeeRate") public double feeRate;
    @SerializedName("kstxFeeMin") public double feeMin;
    @SerializedName("kstxFeeMax") public double feeMax;
    @SerializedName("kstxFeeWay") public String feeWay;// 规则 1按笔 2按比例
    @SerializedName("kstxIsOpen") public String isOpen; // 是否免费期间 Y N
    @SerializedName("kstxArrivedDesc") public String arrivedDesc; // 到账描述
    @SerializedName("kstxEndDate") public String freeEndDate; // 结束时间

    /**
     * Turns the Y/N string into a boolean; any value except "Y" yields false.
     */
    public boolean isOpen() {
        return isOpen.equals("Y");
    }
}
