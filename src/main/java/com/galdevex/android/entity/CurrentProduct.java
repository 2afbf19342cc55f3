package com.galdevex.android.entity;

public class CurrentProduct {

    public static final String STATUS_MJZ = "MJZ";

    /**
     * 产品状态;
     * WKB : 未开标 ,USL : 筹满成功,MJZ : 开标中,JXZ : 计息中,CP : 筹集中,
     * YDF: 已垫付，CPYH: 锁定收益时间，TORP: 待还款，YHWC: 收益时间之后，HKZ: 还款中
     */
    public String status;

    /**
     * 钱包计划名称;
     */
    public String name;

    /**
     * 可预定金额
     */
    public double surplusAmount;

    /**
     * 标的Id;
     */
    public int bdid;

    /**
     * Only "MJZ" counts as buying. A null status returns false rather than throwing.
     */
    public boolean isBuying() {
        return status != null && status.equals(STATUS_MJZ);
    }
}
