package com.galdevex.android.entity;

/**
 * ProductDetail.getCoupon looks these up by couponId and returns the first match.
 */
public class Coupon {
    /**
     * couponAmount : 券金额
     * investmentTerm : 仅笔笔抵在用 投资标期限<br>
     * amountLimitMax : 投资金额区间 上限
     * amountLimitMin : 投资金额区间 下限
     * isAvailable : 笔笔抵 新人标 是否可选 , 该值为false时 gray显示
     */

    public int couponId;
    public double couponAmount;
    public int investmentTerm;
    public double amountLimitMax;
    public double amountLimitMin;
    public String couponType;
    /**
     * expireTime and honoredTime are longs here, unlike the String fields of the same names in
     * Bonus.
     */
    public long expireTime;
    public String couponSource;
    public String useStatus;
    public long honoredTime;
    public boolean isAvailable;
    //体验金预期收益
    public double expectIncome;
}
