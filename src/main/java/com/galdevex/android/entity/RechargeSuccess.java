/*
 * Recharge result: order amount, user ID, and a balance read from the JSON key blance.
 */
package com.galdevex.android.entity;

import com.google.gson.annotations.SerializedName;

public class RechargeSuccess {

    //充值的金额;
    public double orderAmount;

    //用户的ID;
    public int userId;

    //可用余额;
    @SerializedName("blance")
    public double balance;
}
