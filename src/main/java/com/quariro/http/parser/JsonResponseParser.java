/*
 * Wraps the whole body string in a BaseResult and posts it. Any exception from reading the body,
 * building the BaseResult or inside postSuccess becomes error 9002.
 */
package com.quariro.http.parser;

import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import okhttp3.Response;

/**
 * 响应正文解析为 BaseResult 交给回调
 */
public class JsonResponseParser {
	public void parse(Response response, ResultCallback callback) {
		try {
			callback.postSuccess(new BaseResult(response.body().string()));
		} catch (Exception e) {
			callback.sendError(new RequestException(9002));
		}
	}
}
