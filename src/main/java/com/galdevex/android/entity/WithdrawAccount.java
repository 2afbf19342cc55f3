/*
 * Withdrawal account data: a phone number and total withdrawal amount.
 */
package com.galdevex.android.entity;

public class WithdrawAccount {

    public String phone;
    public double withdrawalAmount;//总金额

}
