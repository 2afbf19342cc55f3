/*
 * One day's repayment status code and date string. In isAllPaid only code 1 counts as all paid.
 */
package com.galdevex.android.entity;

public class DayRepaymentStatus {

    /**
     * 还款状态;
     */
    public int repayStatus;

    /**
     * 2017-11-12 格式的时间
     */
    public String repayDate;

    /**
     * 是否全部已还（true ：全部已还，false：至少有一笔产品未还）;
     */
    public boolean isAllPaid() {
        return repayStatus == 1;
    }
}
