/*
 * Checks that buildSignString joins query parameters as name=value with "&", sorted by name
 * whatever their insertion order.
 */
package com.galdevex.android.utils;

import static org.junit.Assert.assertEquals;

import com.quariro.http.RequestParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestUtilsTest {

    @Test
    public void signStringSortsQueryParamsByName() {
        RequestParams params = new RequestParams();
        params.addQueryParam("mobile", "13800138000");
        params.addQueryParam("Amount", "100");
        params.addQueryParam("code", "1234");
        // Added as mobile, Amount, code, yet the expected string runs Amount, code, mobile.
        assertEquals("Amount=100&code=1234&mobile=13800138000", RequestUtils.buildSignString(params.getQueryParams()));
    }
}
