/*
 * Holds two double earnings figures: accumulated total and earningsOfYes.
 */
package com.galdevex.android.entity;

/**
 * Function: 累计总收益
 */

public class TotalIncome {
    public double accumulatedEarnings;

    public double earningsOfYes;
}
