package com.galdevex.android.entity;

public class RepaymentPlan {

    /**
     * repayType : 回本付息
     * repayStatus : 已还
     * repayMoney : 820
     */

    public String repayType;

    //已还和未还
    public String repayStatus;

    //回款金额;
    public double repayMoney;

    /**
     * Expects repayStatus to be set. Paid only when it equals "已还" exactly.
     */
    public boolean isPaid() {
        return repayStatus.equals("已还");
    }
}
