/*
 * Gson target for the newbie product card on the home screen: status, bid ID, rates, scale, term,
 * remaining amount, display strings and a release time held as a long.
 */
package com.galdevex.android.entity;

public class Newbie {

    public String status;
    public int bdid;
    public int moreCount;

    //年化利率
    public double annualrate;
    //加息利率
    public double interestRaise;
    //产品名称
    public String name;
    //项目规模
    public double projectScale;
    //投资期限
    public int term;
    //剩余金额
    public double surplusAmount;
    public String title;
    public String productType;
    public String heightRateStr;
    public String buyCountStr;
    public long releaseDate;
}
