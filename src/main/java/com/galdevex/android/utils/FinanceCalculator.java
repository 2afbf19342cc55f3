/*
 * Computes total interest under one of four repayment codes, using a monthly rate of annualRate /
 * 12 and rounding to two decimals; an unknown code gives 0.
 */
package com.galdevex.android.utils;

import java.math.BigDecimal;

/**
 * 利息计算工具类
 */
public class FinanceCalculator {

    /**
     * 保留两位小数 ROUND_HALF_UP
     */
    public static double roundToTwoDecimals(double value) {
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 2.675 rounds up
        // to 2.68; NaN or infinite input throws NumberFormatException.
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 计算总利息
     *
     * @param moneyTotal  投资总额
     * @param annualRate  年化利率 (0.085 = 8.5%)
     * @param months      投资月数
     * @param repayment   还款方式
     * @return 总利息
     */
    public static double calculateTotalInterest(double moneyTotal, double annualRate, double months, String repayment) {
        double rate = annualRate / 12.0;

        // A null repayment throws NullPointerException here; the loops run once per whole month,
        // so a months value of 12.5 loops 12 times.
        if (repayment.equals("DEBX")) {
            // 等额本息 - 公式：A=[Lb(1+b)^n]/[(1+b)^n-1]
            double base = 1.0 + rate;
            // A is the level monthly payment, about 1066.19 for 12000 at 0.12 over 12 months; with
            // annualRate 0 this is 0/0, the total becomes NaN and roundToTwoDecimals throws.
            double A = Math.pow(base, months) * rate * moneyTotal / (Math.pow(base, months) - 1.0);
            double paidPrincipal = 0;
            double previousRemaining = moneyTotal;
            double totalInterest = 0;
            for (int month = 1; month <= months; month++) {
                double interest = (moneyTotal - paidPrincipal) * rate;
                paidPrincipal += A - interest;
                double remaining = moneyTotal - paidPrincipal;
                if (month != months - 1.0) {
                    remaining = previousRemaining;
                }
                if (month == months) {
                    interest = A - remaining;
                    paidPrincipal += remaining;
                }
                totalInterest += interest;
                previousRemaining = remaining;
            }
            return roundToTwoDecimals(totalInterest);

        } else if (repayment.equals("DEBJ")) {
            // 等额本金
            double totalInterest = 0;
            double interest;
            double lx = 0;
            double perMonthPrice = moneyTotal / months;
            double A;
            for (int month = 1; month <= months; month++) {
                // Interest accrues on the balance still owed, which drops by perMonthPrice each
                // month; 12000 at 0.12 over 12 months gives 120, 110 and so on down to 10, a total
                // of 780.00.
                interest = (moneyTotal - lx) * rate;
                lx += perMonthPrice;
                A = interest + perMonthPrice;
                double Ln = moneyTotal - month * perMonthPrice;
                totalInterest += interest;
            }
            return roundToTwoDecimals(totalInterest);

        } else if (repayment.equals("YCFQ")) {
            // 一次性分期回款
            return roundToTwoDecimals(rate * moneyTotal * months);

        } else if (repayment.equals("MYFX")) {
            // 每月返息
            double monthInterest = rate * moneyTotal;
            double totalInterest = 0;
            double A;
            for (int month = 1; month <= months; month++) {
                double principal = month == months ? moneyTotal : 0;
                A = principal + monthInterest;
                // Each month adds the same monthInterest, so 10000 at 0.12 over 12 months totals
                // 1200.00.
                totalInterest += monthInterest;
            }
            return roundToTwoDecimals(totalInterest);
        } else {
            return 0;
        }
    }
}
