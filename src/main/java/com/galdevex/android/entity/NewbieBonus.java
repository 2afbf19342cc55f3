/*
 * Wraps a single integer bonus parsed from the JSON key bouns.
 */
package com.galdevex.android.entity;

import com.google.gson.annotations.SerializedName;

public class NewbieBonus {

    //后台返回的收益;
    @SerializedName("bouns")
    public int bonus;
}
