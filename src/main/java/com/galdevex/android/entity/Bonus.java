/*
 * Coupon record whose expireTime and honoredTime arrive as strings, unlike Coupon, which holds
 * those same two values as long.
 */
package com.galdevex.android.entity;

public class Bonus {

    public int couponId;
    public double couponAmount;
    public int investmentTerm;
    public double amountLimitMax;
    public double amountLimitMin;
    // 券类型：BDQ-笔笔抵 ； XBTJQ-新标推荐券 ； TYJ-体验金。
    public String couponType;
    public String expireTime;
    public String useStatus;
    public String couponSource;
    public String honoredTime;
}
