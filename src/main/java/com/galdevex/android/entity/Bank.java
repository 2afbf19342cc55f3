package com.galdevex.android.entity;

/**
 * Plain holder for a bank's id, number, name and code.
 */
public class Bank {

    //银行ID;
    public int id;

    //银行编号;
    public String bankNo;

    //银行名称;
    public String bankName;

    //代理的编号;
    public String bankCode;
}
