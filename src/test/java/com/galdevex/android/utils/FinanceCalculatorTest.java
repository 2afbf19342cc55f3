/*
 * Checks calculateTotalInterest against hand-worked totals for each repayment code, with amount,
 * annual rate and months as inputs. 10000 at 0.12 for 6 months under YCFQ or MYFX gives 10000 ×
 * 0.12 × 6 / 12 = 600, and an unknown code gives 0.
 */
package com.galdevex.android.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FinanceCalculatorTest {

    @Test
    public void totalInterestFollowsTheRepaymentMethod() {
        // level payments: 888.49 a month for 12 months on 10000 at 12%
        assertEquals(661.85, FinanceCalculator.calculateTotalInterest(10000, 0.12, 12, "DEBX"), 0.001);
        // level principal: 12 + 8 + 4
        assertEquals(24.0, FinanceCalculator.calculateTotalInterest(1200, 0.12, 3, "DEBJ"), 0.001);
        // 1.105 rounds half up to 1.11
        assertEquals(1.11, FinanceCalculator.calculateTotalInterest(156, 0.085, 1, "DEBJ"), 0.001);
        assertEquals(600.0, FinanceCalculator.calculateTotalInterest(10000, 0.12, 6, "YCFQ"), 0.001);
        assertEquals(600.0, FinanceCalculator.calculateTotalInterest(10000, 0.12, 6, "MYFX"), 0.001);
        // A code matching no method yields zero interest rather than an error.
        assertEquals(0.0, FinanceCalculator.calculateTotalInterest(10000, 0.12, 6, "XXXX"), 0.001);
    }
}
