/*
 * Gson-mapped withdrawal data, combining quick and normal options, account, bank and notice, with
 * JSON keys renamed where annotated.
 */
package com.galdevex.android.entity;

import com.google.gson.annotations.SerializedName;

public class Withdraw {


    @SerializedName("kstxMap") public WithdrawQuick quick;

    @SerializedName("pttxMap") public WithdrawNormal normal;

    @SerializedName("accountInfo")
    public WithdrawAccount account;

    public Bank bank;

    @SerializedName("noticeMap")
    public WithdrawNotice notice;

}
