/*
 * An OkHttp interceptor that lets the request run, then rebuilds the response around a
 * ProgressResponseBody whose listener is tied to this interceptor and the request. Progress is
 * therefore reported as the caller reads the body.
 */
package com.quariro.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载进度拦截器：把响应体换成报告进度的响应体
 */
class ProgressInterceptor implements Interceptor {
	final HttpClient2 client;

	ProgressInterceptor(HttpClient2 client) {
		this.client = client;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		Response response = chain.proceed(request);
		return response.newBuilder().body(new ProgressResponseBody(response.body(), new NetworkProgressListener(this, request))).build();
	}
}
