package com.galdevex.android.entity;

/**
 * Recharge page data. bankCode and cardNo sit beside the listed fields and also come by name from
 * JSON.
 */
public class Recharge {

    /**
     * name : 银行名称
     * bankNo : 银行卡号
     * phone : 手机号
     * max : 最大金额
     * min : 最小金额
     * amount : 金额
     * agreeNo : 协议号
     * sign : 存在已签约的银行卡，显示已签约银行卡信息
     * channel : 通道信息
     * channelChange : 通道信息
     * isChangeBank : 是否更换银行
     */
    public String name;
    public String bankNo;
    public String phone;
    public double max;
    public double min;
    public double amount;
    public String agreeNo;
    public boolean sign;
    public String channel;
    public boolean channelChange;
    public boolean isChangeBank;
    public String bankCode;
    public String cardNo;
}
