package com.galdevex.android.api;

import static org.junit.Assert.assertEquals;

import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.http.RequestParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {

    @Test
    public void pathsJoinTheBaseUrlWithOneSlashAndAbsoluteUrlsStay() {
        // the shipped base URL, until the custom one is set
        assertEquals("http://127.0.0.1:8080/json/noticeList.htm", UrlUtils.getUrl("/json/noticeList.htm"));

        SessionManager.getInstance().saveInputText("http://127.0.0.1:9999");
        assertEquals("http://127.0.0.1:9999/json/noticeList.htm", RequestUtils.buildUrl("json/noticeList.htm"));
        String page = UrlUtils.getUrl("/html_my/fission_my.html");
        assertEquals("http://127.0.0.1:9999/html_my/fission_my.html", page);
        assertEquals(page, UrlUtils.getUrl(page));
    }

    @Test
    public void signStringSortsQueryParamsByName() {
        RequestParams params = new RequestParams();
        params.addQueryParam("mobile", "13800138000");
        params.addQueryParam("Amount", "100");
        params.addQueryParam("code", "1234");
        assertEquals("Amount=100&code=1234&mobile=13800138000", RequestUtils.buildSignString(params.getQueryParams()));
    }
}
