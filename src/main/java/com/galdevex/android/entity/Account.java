package com.galdevex.android.entity;

/**
 * 用户账户信息（首页 info）
 */
public class Account {
    //可用余额
    public double balance;
    //昨日收益
    public double yesterdayProfit;
    //真实姓名
    public String name;
    //手机号
    public String mobile;
    //身份证号
    public String idcard;
    //银行卡号
    public String bankNo;
    //可补填邀请码
    public boolean canButianInvitationCode;
}
