/*
 * Posts the whole body read as a string. Any failure while reading it or inside postSuccess
 * becomes error 9002.
 */
package com.quariro.http.parser;

import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import okhttp3.Response;

/**
 * 响应正文作为字符串交给回调
 */
public class StringResponseParser {
	public void parse(Response response, ResultCallback callback) {
		try {
			callback.postSuccess(response.body().string());
		} catch (Exception e) {
			callback.sendError(new RequestException(9002));
		}
	}
}
