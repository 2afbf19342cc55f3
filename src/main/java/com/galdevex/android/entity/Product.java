/*
 * Serializable product list entry passed between screens. Its sale state comes from comparing
 * packStatus with the two status constants.
 */
package com.galdevex.android.entity;

import java.io.Serializable;

/**
 * 定期产品列表项，作为 Intent 参数 "product" 传给详情页
 */
public class Product implements Serializable {
    public static final String STATUS_QGZ = "QGZ";
    public static final String STATUS_WKS = "WKS";

    public String title;
    public String name;
    public int productId;
    //产品类型，如 "ZZD"、"NUB"
    public String productType;
    public boolean isNewbie;
    //年化利率
    public double annualrate;
    //投资期限（月）
    public int term;
    //距开售的毫秒数
    public long leftTimeMills;
    //开售时间
    public long releaseDate;
    //剩余可投金额
    public double surplusAmount;
    //项目总额
    public double projectScale;
    //产品状态; "QGZ":抢购中,"WKS":未开售;
    public String packStatus;
    public String packStatusName;

    /**
     * 是否预售
     */
    public boolean isPreRelease() {
        // equals is called on the constant, so a null packStatus gives false for both checks
        // instead of throwing.
        return STATUS_WKS.equals(packStatus);
    }

    public boolean isBuying() {
        return STATUS_QGZ.equals(packStatus);
    }
}
