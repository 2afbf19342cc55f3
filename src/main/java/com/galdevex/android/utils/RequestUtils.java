/*
 * Builds server URLs, the header sets sent with requests, sign strings from parameter lists, and
 * maps parsed from URL query strings. The base URL comes from ConfigHelper unless the application
 * enables a custom one held by SessionManager, and buildUrl appends a path to it. The header
 * builders read the cookie from SessionManager and the version values from NfdApplication on every
 * call, so a newly stored cookie is used by the next builder call.
 */
package com.galdevex.android.utils;

import android.text.TextUtils;
import android.util.Log;

import com.galdevex.android.application.NfdApplication;
import com.galdevex.android.data.ConfigHelper;
import com.galdevex.android.data.SessionManager;
import com.quariro.ErrorLogger;
import com.quariro.http.Param;
import com.quariro.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestUtils {

    public static String getBaseUrl() {

        // The configured address is read first and is replaced when the custom-address switch is
        // on. In that case the SessionManager value is used as it is.
        ConfigHelper configHelper = ConfigHelper.getInstance(NfdApplication.getInstance());
        String url = configHelper.getBaseUrl();

        // 开启时改用 SessionManager 中的地址
        if (NfdApplication.isCustomBaseUrlEnabled()) {
            url = SessionManager.getInstance().getCustomBaseUrl();
        }

        return url;
    }

    public static String buildUrl(String host) {

        String url = getBaseUrl();
        // Exactly one slash joins base and path. One leading slash is removed from host, and a
        // slash is added only when the base has no trailing slash. With base "api/" or "api" and
        // host "/login", the result is "api/login". host must be non-null.
        if (host.startsWith("/"))
            host = host.substring(1);
        if (url.endsWith("/"))
            url += host;
        else
            url += "/" + host;

        return url;
    }

    public static String buildSignString(List<Param> paramList) {

        if (paramList == null) return null;

        // Sorting reorders the caller's list in place by case-insensitive name. Collections.sort
        // is stable, so names that differ only in case keep their input order.
        Collections.sort(paramList, new ParamComparator());
        StringBuffer buffer = new StringBuffer();
        for (Param param : paramList) {
            // Values are appended exactly as given. For b=2 and A=1, the result is A=1&b=2.
            buffer.append(param.name).append("=").append(param.value).append("&");
        }
        String pendingSignings = buffer.toString();
        // Removes the single trailing '&'. An empty list yields an empty string.
        if (buffer.toString().endsWith("&")) pendingSignings = buffer.substring(0, buffer.length() - 1);
        Log.v("待签名串", pendingSignings);

        return pendingSignings;
    }

    /**
     * 基本请求参数封装
     */
    public static RequestParams buildRequestParams() {
        RequestParams requestParams = new RequestParams();
        // The Cookie header is added only when SessionManager holds a non-empty cookie.
        if (!TextUtils.isEmpty(SessionManager.getInstance().getCookie())) {
            requestParams.addHeader("Cookie", SessionManager.getInstance().getCookie());
        }
        requestParams.addHeader("loginSource", "Android");
        try {
            // isEncoded is added after the encode call inside the same try block. It is therefore
            // sent only when sourceVersion was URL-encoded and added.
            requestParams.addHeader("sourceVersion", URLEncoder.encode(NfdApplication.getSourceVersion(), "UTF-8"));
            requestParams.addHeader("isEncoded", "1");
        } catch (UnsupportedEncodingException e) {
            ErrorLogger.log(e);
        }
        // useVersion is added whether or not encoding failed.
        requestParams.addHeader("useVersion", NfdApplication.getUseVersion());
        return requestParams;
    }

    public static Map<String, String> parseQuery(String url) {
        Map<String, String> result = new HashMap<String, String>();
        // For x?a=1&b&&c=2=3 the map holds a to 1, b to an empty string and c to 2=3, and the
        // empty piece between && is skipped. A later duplicate key overwrites an earlier one, and
        // nothing is URL-decoded.
        String query = extractQuery(url);
        if (query != null) {
            String kvs[] = query.split("[&]");
            for (String kv : kvs) {
                String pair[] = kv.split("[=]", 2);
                if(pair.length>1){
                    result.put(pair[0], pair[1]);
                }else if(!"".equals(pair[0])){
                    result.put(pair[0], "");
                }
            }
        }
        return result;
    }

    /**
     * 基本请求参数封装(不带Cookie)
     */
    public static RequestParams buildBaseParams() {
        // Same headers as buildRequestParams, minus the Cookie header.
        RequestParams requestParams = new RequestParams();
        requestParams.addHeader("loginSource", "Android");
        try {
            requestParams.addHeader("sourceVersion", URLEncoder.encode(NfdApplication.getSourceVersion(), "UTF-8"));
            requestParams.addHeader("isEncoded", "1");
        } catch (UnsupportedEncodingException e) {
            ErrorLogger.log(e);
        }
        requestParams.addHeader("useVersion", NfdApplication.getUseVersion());
        return requestParams;
    }

    private static String extractQuery(String url) {
        url = url.trim();
        // Only the text between the first and second '?' is returned. A trimmed URL of length 1,
        // or one without '?', gives null.
        String path[] = url.split("[?]");
        return ((url.length()>1) && (path.length>1) && (path[1] != null)) ? path[1] : null;
    }

    public static RequestParams buildSessionParams() {
        // Builds the same headers, in the same order, as buildRequestParams.
        RequestParams requestParams = new RequestParams();
        if (!TextUtils.isEmpty(SessionManager.getInstance().getCookie())) {
            requestParams.addHeader("Cookie", SessionManager.getInstance().getCookie());
        }
        requestParams.addHeader("loginSource", "Android");
        try {
            requestParams.addHeader("sourceVersion", URLEncoder.encode(NfdApplication.getSourceVersion(), "UTF-8"));
            requestParams.addHeader("isEncoded", "1");
        } catch (UnsupportedEncodingException e) {
            ErrorLogger.log(e);
        }
        requestParams.addHeader("useVersion", NfdApplication.getUseVersion());
        return requestParams;
    }
}
