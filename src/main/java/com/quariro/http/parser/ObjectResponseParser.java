/*
 * Reads the whole body as bytes and posts it together with the response headers as one
 * HttpResponse. Any failure, including one inside postSuccess, becomes error 9002.
 */
package com.quariro.http.parser;

import com.quariro.error.RequestException;
import com.quariro.http.HttpResponse;
import com.quariro.http.ResultCallback;
import okhttp3.Response;

/**
 * 响应正文和响应头作为 HttpResponse 交给回调
 */
public class ObjectResponseParser {
	public void parse(Response response, ResultCallback callback) {
		try {
			callback.postSuccess(new HttpResponse(response.body().bytes(), response.headers()));
		} catch (Exception e) {
			callback.sendError(new RequestException(9002));
		}
	}
}
