/*
 * Product detail parsed by Gson: IDs, amounts, rates, release and current times, purchase limits,
 * YES/NO flag strings and the user's coupons. Boolean helpers turn the flag strings and the status
 * code into checks. setBuying moves status to the buying code, and getCoupon looks up a coupon by
 * ID.
 */
package com.galdevex.android.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDetail {

    public static final String STATUS_QGZ = "QGZ";
    public static final String STATUS_WKS = "WKS";

    //标ID;
    public int bidId;

    //产品类型ID;
    public int productId;

    //新人标编号;
    public int nubId;

    //是否登陆;
    @SerializedName("login")
    public boolean isLogin;

    //项目总额度;
    public double amount;

    //产品名称;
    public String name;

    //产品状态; "QGZ":抢购中,"WKS":未开售;
    public String status;

    //状态描述;
    @SerializedName("showStatus")
    public String statusName;

    //投资期限;
    public int term;

    //进度
    public double progress;

    //年化利率
    public double annualratenew;

    //加息利率
    public double interestRaise;

    @SerializedName("releasedate")
    public long releaseDate;

    public long currentTime;

    //剩余购买金额;
    public double surplusAmount;

    // 个体限额
    public int quota;

    //是投资标：投资人最低金额 是转让标：转让金额;
    public double minPruchaseAmount;

    //投资人账户余额;
    @SerializedName("accoutAmount")
    public double availableAmount;

    //还款方式;
    public String repaymentMode;

    //是否转让 "YES":是转让标;
    public String isTransfer;

    //是否限额 "YES"/"NO";
    public String isQuota;

    //是否新人标 "YES":是新人标;
    public String isTiro;

    //剩余团抢次数
    public int remainPurchaseCount;

    public List<Coupon> userCoupons;

    /**
     * The three YES-flag checks compare case-insensitively, so "yes" and "Yes" both count. Null or
     * empty strings give false.
     */
    public boolean isQuota() {
        return !TextUtils.isEmpty(isQuota) && isQuota.equalsIgnoreCase("YES");
    }

    public boolean isNewbie() {
        return !TextUtils.isEmpty(isTiro) && isTiro.equalsIgnoreCase("YES");
    }


    public boolean isTransfer() {
        return !TextUtils.isEmpty(isTransfer) && isTransfer.equalsIgnoreCase("YES");
    }

    /**
     * 是否预售;
     */
    public boolean isPreRelease() {
        // Unlike the flag checks, the status helpers call equals on status directly, so status
        // must be set before any of them is called.
        return status.equals(STATUS_WKS);
    }

    public boolean isBuying() {
        return status.equals(STATUS_QGZ);
    }

    /**
     * Returns true for any status other than QGZ and WKS, including codes not named in the field
     * comment.
     */
    public boolean isFullScale() {
        return !status.equals(STATUS_QGZ) && !status.equals(STATUS_WKS);
    }

    public void setBuying() {
        status = STATUS_QGZ;
    }

    /**
     * Linear scan that returns the first coupon whose ID matches. It returns null when userCoupons
     * is null or nothing matches.
     */
    public Coupon getCoupon(int couponId) {
        if (userCoupons != null) {
            for (Coupon coupon : userCoupons) {
                if (coupon.couponId == couponId) {
                    return coupon;
                }
            }
        }
        return null;
    }
}
