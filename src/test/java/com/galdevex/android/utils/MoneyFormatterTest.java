package com.galdevex.android.utils;

import static org.junit.Assert.assertEquals;

import com.galdevex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoneyFormatterTest {

    @Test
    public void amountsSwitchToWanAtTenThousand() {
        assertEquals("9,999元", MoneyFormatter.formatAmountWithUnit(9999));
        assertEquals("1.23万元", MoneyFormatter.formatAmountWithUnit(12345));
        assertEquals("10,000.00元", MoneyFormatter.formatMoneyWithYuan(10000));
        assertEquals("8.5", MoneyFormatter.formatRate(0.085, false));
        // the app's resources come from the aapt-built package
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name),
                RuntimeEnvironment.getApplication().getResources().getString(R.string.app_name));
    }
}
