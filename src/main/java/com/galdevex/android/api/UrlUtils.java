/*
 * Static helpers that turn paths into request URLs, map bank codes to bundled logo images, and
 * return request parameters built by RequestUtils.
 */
package com.galdevex.android.api;

import com.galdevex.android.utils.RequestUtils;
import com.quariro.http.RequestParams;

/**
 * 接口与页面地址、请求参数
 */
public class UrlUtils {

    /**
     * 相对路径加上服务器地址；已是完整地址（http/https）时原样返回
     */
    public static String getUrl(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        return RequestUtils.buildUrl(path);
    }

    /**
     * 银行图标，取自 assets/bank/logo
     */
    public static String getBankLogoUrl(String bankCode) {
        // The code is inserted as given, so a code such as ABC resolves to ABC.png in that asset
        // folder.
        return "file:///android_asset/bank/logo/" + bankCode + ".png";
    }

    /**
     * 带会话 Cookie 的参数（注册、验证码）
     */
    public static RequestParams createParams() {
        return RequestUtils.buildSessionParams();
    }

    /**
     * 带登录 Cookie 的参数
     */
    public static RequestParams defaultParams() {
        return RequestUtils.buildRequestParams();
    }
}
